#!/bin/sh
# Run by Maven in an app module, after copy-dependencies: unzips each AAR, puts its classes on the
# class path (androidx.test's on the test class path) and links the app's resources with those of
# the AARs by Debian's aapt into R (target/generated-sources/r) and target/resources.ap_.
set -e
cd target
set --
for a in dependency/*.aar; do
    d=aar/$(basename "$a" .aar)
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    case $a in *androidx.test*) out=test-classes ;; *) out=classes ;; esac
    unzip -qo "$d/classes.jar" -d $out
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && set -- "$@" -S "$d/res"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "$@" \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
