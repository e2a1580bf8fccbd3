#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has listed every AAR of the closure in target/aars.txt.
#  1. stage src/main/java (Java and Kotlin) as a symlink farm minus tools/excluded-sources.txt
#  2. extract each AAR's classes.jar (+ libs/*.jar) into target/classes
#  3. aapt: R.java for the app and every library package + binary resources.ap_
#  4. write Robolectric's com/android/tools/test_config.properties
set -euo pipefail
BASE=$1
TARGET=$2
NAMESPACE=${3:-}     # pom property android.namespace: used when the manifest has no package=
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# aapt1 insists on <manifest package="...">; AGP-era manifests leave it to Gradle's namespace
MANIFEST=$BASE/src/main/AndroidManifest.xml
if ! grep -q '<manifest[^>]*package="' "$MANIFEST"; then
  [ -n "$NAMESPACE" ] || { echo "android-prep: manifest has no package= and android.namespace is unset" >&2; exit 1; }
  mkdir -p "$TARGET/android/manifest"
  sed "0,/<manifest/s//<manifest package=\"$NAMESPACE\"/" "$MANIFEST" > "$TARGET/android/manifest/AndroidManifest.xml"
  MANIFEST=$TARGET/android/manifest/AndroidManifest.xml
fi

# --- 1. sources ---------------------------------------------------------------
STAGE=$TARGET/staged-src
rm -rf "$STAGE"; mkdir -p "$STAGE/java"
cp -rs "$BASE/src/main/java/." "$STAGE/java/"
n=0
if [ -f "$BASE/tools/excluded-sources.txt" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)   # strip comments + blanks
    [ -z "$line" ] && continue
    rel=${line#src/main/}; rel=${rel%/}
    if [ -L "$STAGE/$rel" ]; then rm -f "$STAGE/$rel"; n=$((n+1));
    elif [ -d "$STAGE/$rel" ]; then n=$((n+$(find "$STAGE/$rel" -type l | wc -l))); rm -rf "${STAGE:?}/$rel";
    else echo "android-prep: WARNING excluded source not found: $line" >&2; fi
  done < "$BASE/tools/excluded-sources.txt"
fi
echo "android-prep: staged sources, $n excluded"

# --- 2. AARs: unpack each (once), extract classes into target/classes ----------
mkdir -p "$TARGET/classes" "$TARGET/aar"
AARS=""
FIX_RES=()
IFS=: read -r -a AAR_FILES < "$TARGET/aars.txt" || true   # file has no final newline
for f in "${AAR_FILES[@]}"; do
  [ -f "$f" ] || continue
  d=$TARGET/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    FIX_RES+=("$d/res")
    touch "$d/.done"
  fi
  AARS="$AARS $d/"
done
# aapt1 can't read some aapt2-era constructs in library res: rewrite them once after unzip
FW_ATTRS=$TARGET/android/framework-attrs.txt
if [ ! -s "$FW_ATTRS" ]; then
  mkdir -p "$TARGET/android"
  "$AAPT" dump resources "$FRAMEWORK_RES" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$FW_ATTRS"
fi
[ ${#FIX_RES[@]} -gt 0 ] && python3 "$BASE/tools/aapt-compat.py" "$FW_ATTRS" $(for r in "${FIX_RES[@]}"; do [ -d "$r" ] && echo "$r"; done)
AARS=$(echo $AARS | tr ' ' '\n' | sort)
STAMP=$TARGET/classes/.aar-classes.stamp
if [ "$(cat "$STAMP" 2>/dev/null)" != "$AARS" ]; then
  for d in $AARS; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$TARGET/classes"; fi
    done
  done
  echo "$AARS" > "$STAMP"
  echo "android-prep: extracted classes of $(echo "$AARS" | wc -w) AARs into target/classes"
fi

# --- 3. aapt ------------------------------------------------------------------
RES_DIRS=("$BASE/src/main/res")
PKGS=()
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS+=(-A "$BASE/src/main/assets")
for d in $AARS; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_DIRS+=("${d}res")
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
OUT=$TARGET/android
# skip aapt when nothing it reads changed (app res, manifest, assets, the AAR list, these tools)
INPUTS=(); for p in "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/assets" "$BASE/tools"; do
  [ -e "$p" ] && INPUTS+=("$p"); done
SUM=$( { echo "$NAMESPACE"; cat "$TARGET/aars.txt"; find "${INPUTS[@]}" -type f -printf '%p %s %T@\n' | sort; } | sha1sum)
if [ -f "$OUT/resources.ap_" ] && [ -d "$TARGET/generated-sources/r" ] && [ "$SUM" = "$(cat "$OUT/inputs.sha1" 2>/dev/null)" ]; then
  echo "android-prep: resources up to date"
else
  python3 "$BASE/tools/aapt-compat.py" ids "$OUT/ids-res" "${RES_DIRS[@]}"
  RES_DIRS+=("$OUT/ids-res")
  RES_ARGS=(); for r in "${RES_DIRS[@]}"; do RES_ARGS+=(-S "$r"); done
  GEN=$TARGET/generated-sources/r
  NEW=$OUT/r-new
  rm -rf "$NEW"; mkdir -p "$GEN" "$NEW" "$OUT"
  EXTRA=$(IFS=:; echo "${PKGS[*]}")
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" \
    "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
    -I "$FRAMEWORK_RES" \
    -J "$NEW" \
    --output-text-symbols "$OUT" \
    --extra-packages "$EXTRA" \
    -F "$OUT/resources.ap_"
  python3 "$BASE/tools/aapt-compat.py" rpatch "$NEW" $(ls "$TARGET"/aar/*/aapt-compat-dropped.txt 2>/dev/null)
  # replace R.java files only when their content changed, so javac's stale check can skip them
  (cd "$NEW" && find . -name '*.java') | while read -r f; do
    if ! cmp -s "$NEW/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$NEW/$f" "$GEN/$f"; fi
  done
  (cd "$GEN" && find . -name '*.java') | while read -r f; do [ -f "$NEW/$f" ] || rm -f "$GEN/$f"; done
  echo "$SUM" > "$OUT/inputs.sha1"
  echo "android-prep: aapt linked ${#PKGS[@]} library res dirs -> $OUT/resources.ap_"
fi

# --- 4. Robolectric config ----------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
