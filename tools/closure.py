#!/usr/bin/env python3
"""Flat transitive closure of AAR-world libraries, read from POMs (Maven can't resolve androidx POMs).

Usage (from the project root):
  python3 tools/closure.py tools/roots-main.txt android-deps/aar.lock [--write]

Seeds: the roots file (`group artifact version` per line, # comments allowed) plus the lock's entries.
Walks compile and runtime dependencies (test/provided/system and optional ones are skipped), with
parent POM properties and dependencyManagement (import-scoped BOMs included). One version per
group:artifact, the highest asked for, except PINS (kept at their version; higher asks reported).
Hard ranges `[x]` give x; other ranges the highest version in range that the repository lists.
A Kotlin-multiplatform root POM (it depends on its own `-android`/`-jvm` artifact) is walked
but not locked. The lock gets AARs, and jars of the Android world (androidx, com.google.android,
com.google.firebase, ANDROID_JARS); other jars resolve normally through Maven: they are listed (PLAIN) for the
app pom and not walked. Kotlin stdlib, kotlinx-coroutines/serialization stay out.
POMs are fetched into the local repository with `mvn dependency:get` / `dependency:list`.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

# group:artifact (or group:*) -> version kept
PINS = {
    "androidx.lifecycle:*": "2.8.7",
    "androidx.compose.ui:*": "1.7.6",
    "androidx.compose.foundation:*": "1.7.6",
    "androidx.compose.runtime:*": "1.7.6",
    "androidx.compose.animation:*": "1.7.6",
    "androidx.compose.material:material": "1.7.6",
    "androidx.compose.material:material-android": "1.7.6",
    "androidx.compose.material:material-ripple": "1.7.6",
    "androidx.compose.material:material-ripple-android": "1.7.6",
    "androidx.compose.material3:material3": "1.3.1",
    "androidx.compose.material3:material3-android": "1.3.1",
    "androidx.core:core": "1.13.1",
    "androidx.core:core-ktx": "1.13.1",
    "androidx.collection:*": "1.4.4",
}
SKIP = [r"^org\.jetbrains\.kotlin:", r"^org\.jetbrains\.kotlinx:kotlinx-coroutines-",
        r"^org\.jetbrains\.kotlinx:kotlinx-serialization-", r"^org\.jetbrains\.kotlinx:atomicfu"]
ANDROID_GROUPS = ("androidx.", "com.google.android.", "com.google.firebase")
# jars outside those groups that are Android-only (they use android/androidx classes): locked too
ANDROID_JARS = {"com.github.terrakok:cicerone"}


def pin_of(ga):
    g = ga.split(":")[0]
    return PINS.get(ga) or PINS.get(g + ":*")


def vkey(v):
    """Rough Maven ComparableVersion: numbers numerically, qualifiers alpha<beta<rc<release."""
    out = []
    for p in re.split(r"[.\-]", v.lower()):
        for t in re.findall(r"\d+|[a-z]+", p) or ["0"]:
            if t.isdigit():
                out.append((2, int(t), ""))
            else:
                rank = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2, "rc": -1,
                        "cr": -1, "snapshot": -0.5, "ga": 0, "final": 0, "release": 0}.get(t, 0.5)
                out.append((1 if rank < 0 else 3, rank, t))
    while out and out[-1] == (2, 0, ""):
        out.pop()
    return out


def pom_path(g, a, v, ext="pom"):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def mvn(args, cwd=None):
    return subprocess.run(["mvn", "-q", "-B"] + args, cwd=cwd, capture_output=True, text=True)


def get_one(g, a, v, ext="pom"):
    mvn(["dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"], cwd="/tmp")
    return os.path.exists(pom_path(g, a, v, ext))


MISSING = set()


def fetch(gavs):
    """Makes sure the POMs of gavs are in the local repository (batch, then one by one)."""
    need = sorted({x for x in gavs if x not in MISSING and not os.path.exists(pom_path(*x))})
    if not need:
        return
    print(f"  fetching {len(need)} POMs", file=sys.stderr)
    d = tempfile.mkdtemp(prefix="closure-fetch-")
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   "<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   "</exclusion></exclusions></dependency>" for g, a, v in need)
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                f"<version>1</version><dependencies>{deps}</dependencies></project>")
    mvn(["dependency:list", "-DoutputFile=out.txt"], cwd=d)
    rest = [x for x in need if not os.path.exists(pom_path(*x))]
    with ThreadPoolExecutor(6) as ex:
        for x, ok in zip(rest, ex.map(lambda x: get_one(*x), rest)):
            if not ok:
                MISSING.add(x)
                print(f"  NOT SERVED: {':'.join(x)}", file=sys.stderr)


def highest_in_range(g, a, rng):
    """Highest version inside a Maven range, from the repository's metadata (via dependency:list)."""
    d = tempfile.mkdtemp(prefix="closure-range-")
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                f"<version>1</version><dependencies><dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                f"<version>{rng}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId>"
                "<artifactId>*</artifactId></exclusion></exclusions></dependency></dependencies></project>")
    mvn(["dependency:list", "-DoutputFile=out.txt"], cwd=d)
    try:
        m = re.search(rf"{re.escape(g)}:{re.escape(a)}:pom:([^:\s]+)", open(os.path.join(d, "out.txt")).read())
        if m:
            return m.group(1)
    except OSError:
        pass
    lo = re.match(r"[\[(]\s*([^,\]\)]*)", rng).group(1).strip()
    return lo or None


RANGE_CACHE = {}


def pick_version(g, a, v):
    v = v.strip()
    if not v or v[0] not in "[(":
        return v
    m = re.fullmatch(r"\[([^,\]]+)\]", v)
    if m:
        return m.group(1).strip()
    k = (g, a, v)
    if k not in RANGE_CACHE:
        RANGE_CACHE[k] = highest_in_range(g, a, v)
    return RANGE_CACHE[k]


def t(e, name):
    x = e.find(NS + name)
    return x.text.strip() if x is not None and x.text else None


MODELS = {}


def model(g, a, v):
    """-> dict(props, mgmt{ga: ver}, deps[(g,a,ver,scope,optional,type)], packaging) or None."""
    k = (g, a, v)
    if k in MODELS:
        return MODELS[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([k])
    if not os.path.exists(p):
        MODELS[k] = None
        return None
    root = ET.parse(p).getroot()
    if not root.tag.startswith(NS):  # POM without namespace
        for el in root.iter():
            el.tag = NS + el.tag
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pm = model(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        if pm:
            props.update(pm["props"]); mgmt.update(pm["mgmt"])
    props.update({"project.groupId": g, "project.artifactId": a, "project.version": v,
                  "pom.groupId": g, "pom.version": v, "version": v, "groupId": g})
    if par is not None:
        props["project.parent.version"] = t(par, "version")
        props["project.parent.groupId"] = t(par, "groupId")
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            if not s or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import" and (t(d, "type") or "") == "pom":
                bm = model(dg, da, pick_version(dg, da, dv)) if dv else None
                if bm:
                    for kk, vv in bm["mgmt"].items():
                        mgmt.setdefault(kk, vv)
            elif dv:
                mgmt[f"{dg}:{da}"] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or mgmt.get(f"{dg}:{da}")
            deps.append((dg, da, dv, t(d, "scope") or "compile", (t(d, "optional") or "") == "true",
                         t(d, "type") or "jar", t(d, "classifier")))
    m = {"props": props, "mgmt": mgmt, "deps": deps, "packaging": sub(t(root, "packaging")) or "jar"}
    MODELS[k] = m
    return m


def walk_deps(g, a, v):
    m = model(g, a, v)
    if not m:
        return []
    out = []
    for dg, da, dv, scope, opt, typ, cls in m["deps"]:
        if scope not in ("compile", "runtime") or opt or cls:
            continue
        if any(re.search(p, f"{dg}:{da}") for p in SKIP):
            continue
        if not dv:
            print(f"  no version for {dg}:{da} (in {g}:{a}:{v})", file=sys.stderr)
            continue
        pv = pick_version(dg, da, dv)
        if pv:
            out.append((dg, da, pv, f"{g}:{a}:{v}"))
    return out


def is_kmp_root(g, a, v):
    m = model(g, a, v)
    return bool(m) and any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, *_ in m["deps"])


def closure(seeds):
    sel, why, over = {}, {}, []
    frontier = []

    def offer(g, a, v, src):
        ga = f"{g}:{a}"
        p = pin_of(ga)
        if p and v != p:
            if vkey(v) > vkey(p):
                over.append(f"{ga}:{v} asked by {src}, kept {p}")
            v = p
        if ga not in sel or vkey(v) > vkey(sel[ga]):
            if ga in sel:
                why.setdefault(ga, []).append(f"{sel[ga]} -> {v} by {src}")
            sel[ga] = v
            frontier.append((g, a, v))
    for g, a, v, src in seeds:
        offer(g, a, v, src)
    while frontier:
        batch, frontier[:] = list(frontier), []
        fetch(batch)
        for g, a, v in batch:
            if sel.get(f"{g}:{a}") != v or is_plain_guess(g, a, v):
                continue
            for dg, da, dv, src in walk_deps(g, a, v):
                offer(dg, da, dv, src)
    # keep only what the selected versions reach
    reach, stack = set(), [f"{g}:{a}" for g, a, v, _ in seeds]
    while stack:
        ga = stack.pop()
        if ga in reach:
            continue
        reach.add(ga)
        g, a = ga.split(":")
        if not is_plain_guess(g, a, sel[ga]):
            stack += [f"{dg}:{da}" for dg, da, dv, _ in walk_deps(g, a, sel[ga])]
    return {k: v for k, v in sel.items() if k in reach}, why, over


def is_plain_guess(g, a, v):
    return not g.startswith(ANDROID_GROUPS) and f"{g}:{a}" not in ANDROID_JARS and model_packaging(g, a, v) not in ("aar",)


def model_packaging(g, a, v):
    m = model(g, a, v)
    return m["packaging"] if m else None


def artifact_type(g, a, v):
    pk = model_packaging(g, a, v)
    if pk == "aar":
        return "aar"
    if os.path.exists(pom_path(g, a, v, "jar")):
        return "jar"
    if os.path.exists(pom_path(g, a, v, "aar")):
        return "aar"
    if get_one(g, a, v, "aar"):
        return "aar"
    if get_one(g, a, v, "jar"):
        return "jar"
    return None


def main():
    roots_file, lock_file = sys.argv[1], sys.argv[2]
    write = "--write" in sys.argv
    seeds = []
    for line in open(roots_file):
        line = line.split("#")[0].split()
        if len(line) == 3:
            seeds.append((*line, "roots"))
    old = {}
    if os.path.exists(lock_file):
        for line in open(lock_file):
            if line.strip():
                ga, v, typ = line.rstrip("\n").split("\t")
                old[ga] = (v, typ)
                seeds.append((*ga.split(":"), v, "lock"))
    sel, why, over = closure(seeds)
    lock, plain, unserved = {}, {}, []
    for ga, v in sorted(sel.items()):
        g, a = ga.split(":")
        if any(re.search(p, ga) for p in SKIP):
            continue
        if (g, a, v) in MISSING:
            unserved.append(f"{ga}:{v}")
            continue
        if is_kmp_root(g, a, v):
            continue
        if is_plain_guess(g, a, v):
            plain[ga] = v
            continue
        typ = old[ga][1] if ga in old and old[ga][0] == v else artifact_type(g, a, v)
        if typ is None:
            unserved.append(f"{ga}:{v} (no aar/jar)")
            continue
        lock[ga] = (v, typ)
    text = "".join(f"{ga}\t{v}\t{typ}\n" for ga, (v, typ) in sorted(lock.items(), key=lambda kv: kv[0].split(":")))
    if write:
        open(lock_file, "w").write(text)
    else:
        sys.stdout.write(text)
    rep = sys.stderr
    print("== changed versions of existing lock entries:", file=rep)
    for ga, (v, _) in sorted(old.items()):
        if ga in lock and lock[ga][0] != v:
            print(f"  {ga} {v} -> {lock[ga][0]}: {why.get(ga)}", file=rep)
        if ga not in lock:
            print(f"  {ga} dropped", file=rep)
    print(f"== new lock entries: {len([g for g in lock if g not in old])}", file=rep)
    for ga in sorted(lock):
        if ga not in old:
            print(f"  + {ga}\t{lock[ga][0]}\t{lock[ga][1]}", file=rep)
    print("== higher versions asked for pinned artifacts:", file=rep)
    for o in sorted(set(over)):
        print("  " + o, file=rep)
    print("== PLAIN (jars for the app pom, not walked):", file=rep)
    for ga, v in sorted(plain.items()):
        print(f"  {ga}:{v}", file=rep)
    print("== NOT SERVED:", file=rep)
    for u in unserved:
        print("  " + u, file=rep)


if __name__ == "__main__":
    main()
