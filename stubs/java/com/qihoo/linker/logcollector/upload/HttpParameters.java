// Stand-in for the Qihoo LogCollector SDK: the parameters sent with each log upload.
package com.qihoo.linker.logcollector.upload;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParameters {

    final Map<String, String> params = new LinkedHashMap<>();

    public void add(String key, String value) {
        params.put(key, value);
    }
}
