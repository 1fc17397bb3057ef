#!/usr/bin/env bash
# Build step (generate-sources): unpacks the fetched AARs, puts their classes on the class path
# (target/classes) and runs Debian's aapt to make R for the app and each AAR package with
# resources, plus the resource package Robolectric loads (target/resources.ap_).
set -euo pipefail
base=$1; target=$2
aar=$target/aar; out=$target/aar-unpacked; gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res_args=(); packages=()
for f in "$aar"/*.aar; do
  name=$(basename "$f" .aar); dir=$out/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$f" -d "$dir"
    # aapt 1 reads neither <id name=".."/>, a format on an android: attr nor an id used
    # in a layout before its @+id: write them its way
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for f in "$target"/aar-test/*.aar; do  # test-only AARs: classes for the test class path
  [ -f "$f" ] || continue
  dir=$out/test-$(basename "$f" .aar)
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$f" -d "$dir"; unzip -qo "$dir/classes.jar" -d "$target/test-classes"; }
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$target/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.obtatix.zhuangjiacrm
PROPS
