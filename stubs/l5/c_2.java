// Stand-in for the Chartboost SDK: a consent under a custom privacy standard.
package l5;

public class c_2 extends e_2 {
    public c_2(String standard, String consent) {
        super(standard, consent);
    }
}
