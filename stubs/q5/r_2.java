// Stand-in for the device-fingerprint SDK: the NotAvailableForCrawlBots error.
package q5;

public class r_2 extends g_2 {
    public r_2(String description) {
        super(description);
    }
}
