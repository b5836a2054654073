#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: android-build.sh <basedir> <build dir>
# Needs Debian's aapt + android-framework-res, and unzip.
set -euo pipefail
base=$1 target=$2
aars=$target/aar                      # <groupId>.<artifactId>.aar, copied here by maven-dependency-plugin
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen"

res=() pkgs=()
for aar in "$aars"/*.aar; do
  unpacked=${aar%.aar}
  rm -rf "$unpacked" && unzip -qo "$aar" -d "$unpacked"
  # the AAR's code goes onto the compile and test class path via target/classes
  for j in "$unpacked"/classes.jar "$unpacked"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
  # its resources and its package (for the R class aapt writes for it)
  if [ -d "$unpacked/res" ] && [ -n "$(ls -A "$unpacked/res")" ]; then res+=(-S "$unpacked/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/AndroidManifest.xml" | head -n1)")
done
# one R per package, except where the sources already hold a hand-written R for it
extra=$( (for p in $(printf '%s\n' "${pkgs[@]}" | grep . | sort -u); do
          rjava=${p//.//}/R.java
          [ -f "$base/src/main/java/$rjava" ] || [ -f "$base/stubs/$rjava" ] || echo "$p"
        done; echo com.tencent.qcloud.uikit com.tencent.tmsecure.dksdk com.faceunity.beautycontrolview | tr ' ' '\n') | paste -sd: -)

assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -J "$gen" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$extra" \
  "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"

# ButterKnife binding classes for the views bound in files that have none (the others came with the sources)
bk=$target/generated-sources/butterknife
rm -rf "$bk" && mkdir -p "$bk"
(cd "$base/src/main/java" && grep -rlE '@(BindView|BindViews|OnClick|OnLongClick|OnItemClick|OnCheckedChanged|OnTextChanged)\b' --include='*.java' . |
  while read -r f; do b=${f%.java}; compgen -G "$b"'_ViewBinding.java' >/dev/null || compgen -G "$b"'$*_ViewBinding.java' >/dev/null || echo "$base/src/main/java/${f#./}"; done) > "$target/butterknife-sources.txt"
if [ -s "$target/butterknife-sources.txt" ]; then
  opens=(); for p in tree code util api comp processing; do opens+=(-J--add-opens=jdk.compiler/com.sun.tools.javac.$p=ALL-UNNAMED); done
  javac "${opens[@]}" -nowarn -encoding UTF-8 -proc:only -implicit:none -s "$bk" -d "$bk" \
    -processorpath "$(ls "$target"/butterknife-compiler/*.jar | paste -sd: -)" -processor butterknife.compiler.ButterKnifeProcessor \
    -sourcepath "$base/src/main/java:$base/stubs:$gen" -cp "$classes:$(cat "$target/classpath.txt")" @"$target/butterknife-sources.txt"
fi

# Robolectric (binary resources mode) reads this from the test class path
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
EOF
