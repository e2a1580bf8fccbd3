/*
 * Declares an empty public class with no fields, constructors beyond the default, or methods.
 */
package com.dalmeto.cash.networking.model.change_password;

public class test {
}
