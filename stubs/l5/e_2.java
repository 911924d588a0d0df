// Stand-in for the Chartboost SDK: a data-use consent (DataUseConsent); b = privacy standard, c = consent value.
package l5;

public abstract class e_2 {
    public String b;
    public Object c;

    protected e_2(String standard, Object consent) {
        this.b = standard;
        this.c = consent;
    }

    public Object d() {
        return c;
    }

    public Object getValue() {
        return c;
    }
}
