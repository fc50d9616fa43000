#!/usr/bin/env bash
# Run by Maven (generate-sources) after it copied the AARs to target/aar-main and target/aar-test:
# unpacks them, puts their classes on the class path and runs Debian's aapt once, giving R for the
# app and every library package, the resource APK and the config that Robolectric reads.
set -euo pipefail
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
packages=()
for a in "$t"/aar-main/*.aar "$t"/aar-test/*.aar; do
    out=$t/classes
    if [[ $a == */aar-test/* ]]; then
        [ -f "$t/aar-main/$(basename "$a")" ] && continue
        out=$t/test-classes
    fi
    d=$t/aar/$(basename "$a" .aar)
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$out" = "$t/classes" ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ]; then
        # aapt 1 takes no <id name="x"/> shorthand in values files.
        find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$d/res")
    fi
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=du.study.material
EOF
