set -e
npm i --no-save @capacitor/android@4.8.2
C=$PWD/node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy -Dartifact=io.get-coursier:interface:1.0.30 -DoutputDirectory=target
cp $(java -cp 'target/*' Deps.java androidx.appcompat:appcompat:1.4.2 androidx.coordinatorlayout:coordinatorlayout:1.2.0 androidx.webkit:webkit:1.4.0 org.apache.cordova:framework:10.1.1 org.robolectric:robolectric:4.18.1 org.robolectric:android-all:14-robolectric-10818077 junit:junit:4.13.2) target
cd target
mkdir -p gen classes/com/android/tools
for a in *.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d classes
done
sed -i 's/<id name=/<item type="id" name=/' */res/values/values.xml
aapt package -m -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res $(printf ' -S %s' */res) -A ../src/main/assets -A $C/assets -I android-all*.jar -J gen -F app.ap_ --extra-packages com.getcapacitor.android$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' */AndroidManifest.xml | tr -d '\n')
rm gen/ai/simul/mobile/R.java
javac -d classes -cp "*:classes" $(find $C/java gen ../src -name '*.java')
echo "android_merged_manifest=../src/main/AndroidManifest.xml
android_resource_apk=app.ap_" > classes/com/android/tools/test_config.properties
java -cp "*:classes" org.junit.runner.JUnitCore ai.simul.mobile.MainActivityTest
