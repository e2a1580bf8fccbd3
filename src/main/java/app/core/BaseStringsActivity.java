/*
 * Runs BaseActivity's onCreate and then loads four string resources, discarding each result; the
 * class adds no other behavior.
 */
package app.core;

import android.os.Bundle;

import com.dalmeto.cash.R;

public abstract class BaseStringsActivity extends BaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    getString(R.string.terms_of_use);

    getString(R.string.privacy_policy);

    getString(R.string.copyright_2019);

    getString(R.string.sef_international);

  }
}
