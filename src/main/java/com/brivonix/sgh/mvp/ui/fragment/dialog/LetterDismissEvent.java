/*
 * Empty class with no fields, so only its type can carry any meaning.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

public class LetterDismissEvent {
}
