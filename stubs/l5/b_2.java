// Stand-in for the Chartboost SDK: COPPA setting (is the app child-directed).
package l5;

public class b_2 extends e_2 {
    public b_2(boolean childDirected) {
        super("coppa", childDirected);
    }
}
