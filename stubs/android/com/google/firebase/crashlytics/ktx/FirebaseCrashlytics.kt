// Stand-in for firebase-crashlytics-ktx, not served here: the `crashlytics` extension of Firebase, the served FirebaseCrashlytics instance.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
