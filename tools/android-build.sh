#!/usr/bin/env bash
# Android build step run by Maven (exec-maven-plugin, generate-sources): unzips each AAR's
# classes.jar onto the class path (main-scope AARs into target/classes, test-only ones into
# target/test-classes), then runs Debian's aapt for R.java and the resource apk, and writes the
# test_config.properties that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/assets"
mkdir -p "$t/aar-x" "$t/assets" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/tmp"
res_args=()
packages=()
for aar in "$t"/aar/main/*.aar; do
    dir="$t/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/classes"
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$t/assets/"
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -n 1)" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$t"/aar/test/*.aar; do
    [ -f "$t/aar/main/$(basename "$aar")" ] && continue
    dir="$t/aar-x/test-$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/test-classes"
done
# aapt takes one assets folder: the app's own assets over those of the AARs
[ -d src/main/assets ] && cp -r src/main/assets/. "$t/assets/"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A "$t/assets" \
    -I "$framework" --custom-package com.CallRecordFreeBlack --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.CallRecordFreeBlack
PROPS
