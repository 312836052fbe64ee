/* Stand-in for the closed "stark" more-info screen (not the vendor's code). */
package com.stark.more;

import androidx.fragment.app.FragmentActivity;

public class CommonMoreInfoActivity extends FragmentActivity {
}
