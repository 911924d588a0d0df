package app.ids;

import java.util.Date;
import java.util.HashMap;

public abstract class IdGenerator {
	public static final char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
	public static final int ALPHABET_LENGTH = ALPHABET.length;
	public static final HashMap<Character, Integer> valueByChar = new HashMap<>(ALPHABET_LENGTH);
	static {
		for (int i = 0; i < ALPHABET_LENGTH; i++)
			valueByChar.put(ALPHABET[i], i);
	}
	
	public static String lastTimestamp;
	public static int counter = 0;
	
	// Writes the value in base 64 using the digits of ALPHABET.
	public static String encode(long l) {
		StringBuilder buf = new StringBuilder();
		// The do-while emits at least one digit, so 0 encodes as "0". Each step takes the lowest
		// base-64 digit, so 64 gives "10" and 65 gives "11".
		do {
			int i = (int) (l % ALPHABET_LENGTH);
			buf.insert(0, ALPHABET[i]);
			l /= ALPHABET_LENGTH;
		} while (l > 0);
		return buf.toString();
	}
	
	// Time based id; further ids within the same millisecond get a counter suffix.
	public static String nextId() {
		String ts = encode(new Date().getTime());
		// The first call in a new millisecond returns the bare timestamp and resets the counter.
		// The second call in that millisecond gets ".0", the third ".1".
		if (!ts.equals(lastTimestamp)) {
			counter = 0;
			return lastTimestamp = ts;
		}
		return ts + "." + encode(counter++);
	}
}
