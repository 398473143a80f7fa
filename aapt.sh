#!/bin/bash
# Unpacks the AARs that copy-dependencies put in target/aar (their classes into target/classes),
# makes R and target/resources.ap_ with Debian's aapt, tells Robolectric where the app's resources,
# manifest and assets are, and builds the two placeholder native libraries that MainApp loads.
set -e
cd "$(dirname "$0")"
T=target; mkdir -p $T/generated-sources/r $T/classes/com/android/tools $T/native
S=(-S src/main/res); P=()
for a in $T/aar/*.aar; do d=${a%.aar}; mkdir -p $d; unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*' || [ $? = 11 ]; fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages $(IFS=:; echo "${P[*]}")
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.fentalio.screen\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" \
  > $T/classes/com/android/tools/test_config.properties
for l in c++_shared marsxlog; do gcc -shared -fPIC -o "$T/native/lib$l.so" stubs/native/placeholder.c; done
