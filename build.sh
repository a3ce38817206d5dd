set -e
mvn -q test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$5} / int /{sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/com/norrenia/Prompt2Plan/R.java > target/res/values/public.xml
m=~/.m2/repository
aapt package -f --debug-mode -M src/main/AndroidManifest.xml -S target/res -S src/main/res \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.apk
# Robolectric needs androidx.test:monitor's classes, left in its AAR by Maven
unzip -qo $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
