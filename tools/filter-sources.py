#!/usr/bin/env python3
"""Links every source file under SRC that is not on the not-yet list into OUT (a fresh tree).
usage: filter-sources.py SRC LIST OUT
LIST holds one path or glob a line, relative to SRC ('#' starts a comment); a line ending in '/'
leaves out that whole folder."""
import fnmatch, os, shutil, sys

src, lst, out = sys.argv[1:4]
pats = []
for line in open(lst, encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        pats.append(line)
exact = {p for p in pats if not any(c in p for c in "*?[") and not p.endswith("/")}
dirs = tuple(p for p in pats if p.endswith("/"))
globs = [p for p in pats if any(c in p for c in "*?[")]
shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in exact or rel.startswith(dirs) or any(fnmatch.fnmatch(rel, g) for g in globs):
            left += 1
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(src, rel)), dst)
        kept += 1
print(f"filter-sources: {kept} files in the build, {left} not yet")
