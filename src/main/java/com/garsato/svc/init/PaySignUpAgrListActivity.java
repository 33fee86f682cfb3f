package com.garsato.svc.init;

/**
 * The sign-up agreement list: the screen of {@link PayNoLoginAgrListActivity} under the name the sign-up flows start.
 */
public class PaySignUpAgrListActivity extends PayNoLoginAgrListActivity {
}
