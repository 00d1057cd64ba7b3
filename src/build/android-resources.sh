#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project folder, after
# maven-dependency-plugin wrote target/aars-main.txt and target/aars-test.txt (':'-separated AAR paths,
# nearest dependency first).  Needs Debian's aapt and android-framework-res, and a JDK (jar) or unzip.
#  - classes.jar (and libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  - aapt: app res + every AAR's res -> R.java for the app and each library package (those whose R.txt has
#    symbols), and the binary resources apk target/resources.ap_
#  - target/test-classes/com/android/tools/test_config.properties for Robolectric
set -eu
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
T=$(pwd)/target
for tool in aapt; do command -v $tool >/dev/null || { echo "missing $tool: apt-get install aapt android-framework-res" >&2; exit 1; }; done
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

extract() { # unpack ZIP into the current folder (unzip is faster; the JDK's jar always exists)
  if command -v unzip >/dev/null; then unzip -qo "$1"; else jar xf "$1"; fi
}

package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args="" packages="" n=0
for kind in main test; do
  if [ $kind = main ]; then dest=$T/classes; else dest=$T/test-classes; fi
  for aar in $(tr ':' ' ' < "$T/aars-$kind.txt"); do
    n=$((n + 1)); dir=$T/aars/$n-$(basename "$aar" .aar) # numbered: equal artifactId-version in two groups
    mkdir -p "$dir" && (cd "$dir" && extract "$aar")
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd "$dest" && extract "$jar"); fi
    done
    [ $kind = main ] || continue
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res_args="$res_args -S $dir/res"; fi
    [ -s "$dir/R.txt" ] || continue # no symbols: the library's code uses no R class of its own
    pkg=$(package_of "$dir/AndroidManifest.xml")
    case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages${packages:+:}$pkg" ;; esac
  done
done

packages="$packages:com.solvefen.base.lib" # R classes the code names beside the app's
assets=""; if [ -d src/main/assets ]; then assets="-A src/main/assets"; fi
# first -S wins: app res, then AARs nearest-first; --auto-add-overlay lets later folders add new resources
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res_args $assets \
  -I "$FRAMEWORK_RES" --extra-packages "$packages" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(package_of src/main/AndroidManifest.xml)
EOF
