// Stand-in for the Chartboost SDK: LGPD consent; the caller sets b and c.
package l5;

public class f_2 extends e_2 {
    public f_2() {
        super(null, null);
    }
}
