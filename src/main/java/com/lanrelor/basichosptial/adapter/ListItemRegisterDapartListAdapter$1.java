/*
 * Declares an empty class with no members of its own.
 */
package com.lanrelor.basichosptial.adapter;

class ListItemRegisterDapartListAdapter$1 {
}
