#!/bin/bash
# Merges the app's and its AARs' resources with aapt (Debian's packages aapt and android-framework-res):
# R.java for the app and for every AAR package, R2.java (ButterKnife's copy of the app's R), the resource apk,
# and test_config.properties for Robolectric. Each AAR's classes.jar is unzipped into target/classes.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
# com.alibaba.security.biometrics: the R that the first commit's com/alibaba/security files read
RES="-S src/main/res"; PKGS=":com.alibaba.security.biometrics"
for a in $T/aar/*.aar; do d=$T/aar/$(basename $a .aar); [ -d $d ] || unzip -qo $a -d $d; done
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*')
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] && RES="$RES -S $d/res" && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $RES -A src/main/assets \
  --extra-packages "${PKGS#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
R=$T/generated-sources/r/com/drametor/mucktransportapp
sed 's/public final class R {/public final class R2 {/' $R/R.java > $R/R2.java
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.drametor.mucktransportapp
P
