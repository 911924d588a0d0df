/*
 * Converts packets to and from text. Each of seven type names maps to a one-digit code from 0 to
 * 6. decodePacket reads the first character as the code and the rest as data. encodePacket writes
 * binary data untouched, and otherwise writes the code followed by the data's text.
 */
package engineio.packet;

import java.util.HashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PacketCodec {
    public static final HashMap CODE_BY_TYPE;
    public static final PacketData ERROR_PACKET = new PacketData("error", "parser error");
    public static final HashMap TYPE_BY_CODE;

    static {
        HashMap map = new HashMap();
        CODE_BY_TYPE = map;
        map.put("open", 0);
        map.put("close", 1);
        map.put("ping", 2);
        map.put("pong", 3);
        map.put("message", 4);
        map.put("upgrade", 5);
        map.put("noop", 6);
        HashMap hashMap = new HashMap();
        TYPE_BY_CODE = hashMap;
        // The reverse map is filled from the forward one so the two always agree. Seven entries
        // give TYPE_BY_CODE a size of 7.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put(entry.getValue(), entry.getKey());
        }
    }

    public static PacketData decodePacket(String str) {
        PacketData packetData;
        int code;
        try {
            // An empty string makes charAt throw, which becomes -1 and so yields ERROR_PACKET. A
            // character that is not a digit also gives -1, and a letter such as 'a' gives 10.
            code = Character.getNumericValue(str.charAt(0));
        } catch (IndexOutOfBoundsException e) {
            code = -1;
        }
        HashMap hashMap = TYPE_BY_CODE;
        // The codes run from 0 without gaps, so any code from 0 up to size minus 1 is known. For
        // example, "4hello" decodes to message with data hello, and "2" decodes to ping with null
        // data.
        if (code < 0 || code >= hashMap.size()) {
            return ERROR_PACKET;
        }
        if (str.length() > 1) {
            packetData = new PacketData((String) hashMap.get(Integer.valueOf(code)), str.substring(1));
        } else {
            packetData = new PacketData((String) hashMap.get(Integer.valueOf(code)), null);
        }
        return packetData;
    }

    public static void encodePacket(PacketData packetData, PayloadSink payloadSink) {
        Object obj = packetData.data;
        // A byte array goes to the sink as the raw array, with no type code in front.
        if (obj instanceof byte[]) {
            payloadSink.write(obj);
            return;
        }
        String code = String.valueOf((Object) CODE_BY_TYPE.get(packetData.type));
        Object data = packetData.data;
        // For example, type message with data hi is written as 4hi, and with null data it is
        // written as just 4.
        payloadSink.write(code.concat(data != null ? String.valueOf(data) : ""));
    }
}
