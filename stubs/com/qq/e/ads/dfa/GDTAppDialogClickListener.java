/* Stand-in for the Tencent GDT ad SDK's download-dialog click listener (not the vendor's code). */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
