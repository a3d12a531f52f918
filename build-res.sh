#!/usr/bin/env bash
# Run by Maven (phase initialize) after the AARs are copied to target/aars: unpacks their classes
# onto the class path, makes R for the app and for each AAR's package with aapt, and tells
# Robolectric where the manifest and the resources are.
set -e
cd "$(dirname "$0")"
root=$PWD
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
S=
P=
for a in target/aars/*.aar; do
    d=${a%.aar}
    if [ ! -d "$d" ]; then
        unzip -qo "$a" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -x 'META-INF/*' -d target/classes; fi
    fi
    if [ -d "$d/res" ]; then
        S="$S -S $d/res"
        P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S res -A assets $S --extra-packages "${P#:}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_
printf 'android_merged_manifest=%s/AndroidManifest.xml\nandroid_resource_apk=%s/target/resources.ap_\nandroid_custom_package=net.selsavan.eisdigital\n' \
    "$root" "$root" > target/test-classes/com/android/tools/test_config.properties
