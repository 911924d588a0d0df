// Stand-in for the Chartboost SDK: GDPR consent; 2 = behavioral ("1"), 1 = non-behavioral ("0").
package l5;

public class d_2 extends e_2 {
    public d_2(int consent) {
        super("gdpr", consent == 2 ? "1" : "0");
    }
}
