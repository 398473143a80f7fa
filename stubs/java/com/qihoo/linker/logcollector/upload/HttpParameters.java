// Stand-in for the Qihoo LogCollector SDK: the parameters sent with each log upload. Nothing is
// uploaded here, so add() keeps nothing.
package com.qihoo.linker.logcollector.upload;

public class HttpParameters {

    public void add(String key, String value) {
    }
}
