#!/bin/bash
# Compiles the app's resources together with every unpacked AAR's resources, with Debian's aapt
# (v1), into R.java sources (one R per package) and a binary resource APK, and writes Robolectric's
# test_config.properties so that tests and the start load that APK.
# usage: android-res.sh MANIFEST APP_RES AARS_DIRS OUT_DIR EXTRA_PKGS
#   AARS_DIRS  ':'-separated dirs whose subdirs are unpacked AARs (res/, AndroidManifest.xml)
#   EXTRA_PKGS a file, one package a line: the extra packages that get a copy of R (the R classes the code imports)
# Needs: apt-get install aapt android-framework-res
set -euo pipefail
MANIFEST=$1 APP_RES=$2 AARS_DIRS=$3 OUT=$4 EXTRA_PKGS=$5
HERE=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
GEN="$OUT/generated-sources/r"; V1="$OUT/aar-res-v1"; APK="$OUT/resources.ap_"
rm -rf "$GEN" "$V1"; mkdir -p "$GEN" "$V1" "$OUT/generated-test-resources/com/android/tools"

PKGS=(); i=0
IFS=':' read -ra DIRS <<< "$AARS_DIRS"
for d in "${DIRS[@]}"; do
  for lib in $(ls -d "$d"/*/ 2>/dev/null | sort); do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" 2>/dev/null | head -1 || true)
    [ -n "$pkg" ] && PKGS+=("$pkg")
    if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then i=$((i+1)); cp -r "$lib/res" "$V1/$(printf %03d $i)"; fi
  done
done
ALL_PKGS=$(printf '%s\n' "${PKGS[@]}" $(grep -v '^#' "$EXTRA_PKGS") | sort -u | paste -sd: -)

# aapt v1 knows API 29 and older syntax: rewrite the copies of the AARs' res that use newer forms
python3 "$HERE/aar-res-for-aapt1.py" "$V1" "$FW" "$OUT/removed-attrs.json"
S=(-S "$APP_RES"); for r in $(ls -d "$V1"/* 2>/dev/null); do S+=(-S "$r"); done   # first -S wins
aapt package -f -m -J "$GEN" -M "$MANIFEST" "${S[@]}" -I "$FW" --auto-add-overlay \
   --extra-packages "$ALL_PKGS" --min-sdk-version 24 --target-sdk-version 34 -F "$APK"
# put the framework attributes newer than API 29 back into the styleables that name them
python3 "$HERE/fix-styleables.py" "$GEN" "$OUT/removed-attrs.json" "$HERE/framework-attr-ids-35.txt"

cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$(realpath "$APK")
android_merged_manifest=$(realpath "$MANIFEST")
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EOP
echo "android-res: linked $i library res dirs, R for $(tr ':' '\n' <<< "$ALL_PKGS" | wc -l) packages"
