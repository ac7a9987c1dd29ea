#!/usr/bin/env bash
# Unpacks the AAR libraries, runs Debian's aapt over the app's res and the AARs' res, compiles the
# R classes and writes Robolectric's test_config.properties. Each step is skipped while its inputs
# are unchanged. Called by the pom (generate-resources) with the build directory as $1.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}
aars=$target/aars
unpacked=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
ap=$target/resources.ap_
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$unpacked" "$classes" "$gen"

# 1. Each AAR to its own folder; its classes.jar and libs/*.jar into target/classes.
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -e "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 fix-ups: <id name=".."/> items, format= on android: attrs, @id/ references, and
      # android:lStar (API 31, unknown to the API 29 framework) declared as a local attr of the same
      # R field name (core's ColorStateListItem_android_lStar), percent <dimen>s as fraction items.
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar" */>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g'
      find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
      # Material's -v31 folders hold only the dynamic (Material You) palettes, made of API 31 colours.
      rm -rf "$dir"/res/*-v31
    fi
    touch "$dir/.done"
  fi
done

# 2. aapt: R of the app's packages and of every AAR, from one res tree.
packages=$(tr '\n' ':' < "$base/build/r-packages.txt" | sed 's/:$//')
for dir in "$unpacked"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] && [ -d "$dir/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
stamp=$target/aapt.stamp
if [ ! -e "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$base/build" -newer "$stamp" 2>/dev/null | head -1)" ] \
   || [ -n "$(find "$unpacked" -name .done -newer "$stamp" | head -1)" ]; then
  args=(package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework"
        -S "$base/src/main/res")
  for dir in "$unpacked"/*/; do [ -d "$dir/res" ] && args+=(-S "$dir/res"); done
  [ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
  rm -rf "$gen"; mkdir -p "$gen"
  aapt "${args[@]}" --extra-packages "$packages" -J "$gen" -F "$ap"
  # aapt refuses asset names that are not ASCII: those are added to the package afterwards.
  if [ -d "$base/src/main/assets-utf8" ]; then
    python3 - "$base/src/main/assets-utf8" "$ap" <<'PY'
import os, sys, zipfile
src, ap = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(ap, "a") as z:
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            z.write(path, "assets/" + os.path.relpath(path, src))
PY
  fi
  touch "$stamp"
fi

# 3. The R classes, compiled on their own while R is unchanged.
rstamp=$target/r-classes.stamp
if [ ! -e "$rstamp" ] || [ "$stamp" -nt "$rstamp" ]; then
  find "$gen" -name R.java > "$target/r-sources.txt"
  javac -nowarn -encoding UTF-8 --release 11 -J-Xmx4g -d "$classes" @"$target/r-sources.txt"
  touch "$rstamp"
fi

# 4. Robolectric finds the manifest and the resources through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$ap
android_custom_package=com.app.remind.words
PROPS
