#!/usr/bin/env bash
# Android build step, run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied the aars to target/aar/{main,test}/<groupId>.<artifactId>.aar:
#  1. unzips every aar; its classes.jar (and libs/*.jar) go into target/classes (test aars: target/test-classes),
#     which puts them on javac's and surefire's classpath (Maven itself puts no aar on a classpath);
#     zxing-android-embedded's classes get AndroidX names (tools/Jetify.java);
#  2. rewrites the aars' res/ into what aapt 1 accepts (tools/AarResFix.java);
#  3. runs Debian's aapt once: compiles src/main/res (+ src/main/assets) and every aar's res/ into
#     target/aapt/resources.ap_, which Robolectric loads, and writes the app's R.java; copies of it, one per aar
#     package, give the library code its R classes (e.g. androidx.appcompat.R$styleable).
# usage: android-res.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK JAVA
set -euo pipefail
base=$1 out=$2 framework=$3 java=$4
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-res.sh: $tool not found; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-res.sh: $framework not found; run: apt-get install -y android-framework-res" >&2; exit 1; }

stamp=$out/aapt/.done   # skip the whole step when nothing it reads changed since the last run
if [ -f "$stamp" ] && [ -z "$(find "$base/pom.xml" "$base/tools" "$base/src/main/AndroidManifest.xml" "$base/src/main/res" \
      "$base/src/main/assets" "$out/aar" -newer "$stamp" 2>/dev/null | head -n 1)" ]; then
  echo "android-res.sh: resources and aar classes are up to date"; exit 0
fi

# 1. aars
for scope in main test; do
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  mkdir -p "$dest"
  for aar in "$out/aar/$scope"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qq -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$dest"; fi
    done
  done
  rm -rf "$dest/META-INF"  # only the aars' MANIFEST.MF, *.version and *.kotlin_module: none is needed
done
# zxing-android-embedded 3.5.0 predates AndroidX: its classes get the AndroidX names (what Gradle's Jetifier does)
"$java" "$base/tools/Jetify.java" "$out/classes/com/google/zxing/integration/android" "$out/classes/com/journeyapps/barcodescanner"

# 2. library resources and packages
libres=() packages=()
for dir in "$out/aar/main"/*/; do
  if [ -d "$dir/res" ]; then libres+=("${dir}res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
"$java" "$base/tools/AarResFix.java" "${libres[@]}"

# 3. aapt.  On a clash the first -S wins: the app's res/ comes first.
res=(-S "$base/src/main/res"); for r in "${libres[@]}"; do res+=(-S "$r"); done
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$out/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" "${assets[@]}" \
  -J "$gen" -F "$out/aapt/resources.ap_"
# Post-process R.java:
#  - drop aapt's javadoc (3/4 of the file), which halves javac's time;
#  - AarResFix took android:lStar (API 31) out of androidx.core's ColorStateListItem styleable, but the aars'
#    code still reads R.styleable.ColorStateListItem_android_lStar: alias it to the app-namespace lStar index.
app_r=$(find "$gen" -name R.java)
perl -0777 -pi -e 's{/\*.*?\*/}{}gs' "$app_r"
sed -i -E 's/^( *)public static final int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$app_r"
# Every library package gets the same R class (what aapt --extra-packages pkg1:pkg2:... writes, 7 s slower):
# the aars' classes read their resource ids from e.g. androidx.appcompat.R$styleable.
for pkg in "${packages[@]}"; do
  [ -n "$pkg" ] || continue
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package .*;/package $pkg;/" "$app_r" > "$gen/${pkg//.//}/R.java"
done
touch "$stamp"
