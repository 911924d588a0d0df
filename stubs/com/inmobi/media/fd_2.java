// Stand-in for the InMobi SDK: internal class com.inmobi.media.fd_2; its calls do nothing here.
package com.inmobi.media;

public class fd_2 {
}
