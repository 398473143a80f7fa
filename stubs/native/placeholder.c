/* Stand-in for the native libraries c++_shared and marsxlog that MainApp.initXlog loads: an empty
 * library, built twice by aapt.sh, so that System.loadLibrary succeeds on the JVM. The xlog
 * appender itself is the Java stand-in in stubs/java/com/tencent/mars/xlog. */
void placeholder(void) {}
