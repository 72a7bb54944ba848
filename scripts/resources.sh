#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (classes onto the class path, res for aapt),
# then runs Debian's aapt once to make R (all packages) and the resource apk, and writes Robolectric's test config.
set -euo pipefail
BUILD=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$BUILD/classes" "$BUILD/aar-x" "$BUILD/generated-sources/r"
# The first commit's sources, less the files not yet in the build (scripts/not-in-build.txt: path prefixes).
rm -rf "$BUILD/src" && mkdir -p "$BUILD/src"
(cd "$ROOT/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' \
  | grep -v -F -f <(sed -e '/^#/d' -e '/^$/d' "$ROOT/scripts/not-in-build.txt") \
  | xargs -r cp --parents -t "$BUILD/src")
RES_ARGS=()
PACKAGES=com.norsanor.wechat:com.talrovel.picture:com.talrovel.basic
for aar in "$BUILD"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$BUILD/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$BUILD/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 rewrites: <id> tags, format on android: attributes, @id/ used before its @+id/
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$dir/.jetified" ]; then
    # Pre-AndroidX references (android/support/...) in the unpacked classes renamed as Jetifier would.
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -p "$jar" '*.class' 2>/dev/null | grep -ac 'android/support/' >/dev/null; } \
        && (cd "$BUILD/classes" && unzip -Z1 "$jar" '*.class' | xargs -r python3 "$ROOT/scripts/jetify.py")
    done
    touch "$dir/.jetified"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES="$PACKAGES:$pkg"
done
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$BUILD/generated-sources/r" -F "$BUILD/resources.ap_" \
  --custom-package com.talrovel.wpt --extra-packages "$PACKAGES"
# The committed R classes stay the one copy of their packages.
rm -f "$BUILD"/generated-sources/r/com/talrovel/{wpt,picture,basic}/R.java
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$BUILD/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.talrovel.wpt
EOT
