// Stand-in for the Chartboost SDK: CCPA consent; 2 = opt in to sale ("1YN-"), 1 = opt out ("1YY-").
package l5;

public class a_2 extends e_2 {
    public a_2(int consent) {
        super("us_privacy", consent == 2 ? "1YN-" : "1YY-");
    }
}
