// Stand-in for China Telecom gateway SDK's Base64Utils (SDK not served): standard Base64 via java.util.Base64.
package cn.com.chinatelecom.gateway.lib.encrypt;

import java.util.Base64;

public class Base64Utils {
    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
