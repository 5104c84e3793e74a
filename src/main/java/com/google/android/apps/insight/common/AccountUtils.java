package com.google.android.apps.insight.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Utility methods for dealing with accounts.
 *
 */
public abstract class AccountUtils {

	public static final String ACCOUNT_TYPE = "com.google";
	
	private AccountUtils() {
	}

	/**
	 * Returns the Google accounts configured with the {@link AccountManager}.
	 */
	public static List<Account> getGoogleAccounts(Context context) {
		List<Account> results = new ArrayList<Account>();
		// Only accounts whose type equals ACCOUNT_TYPE are kept, in the order AccountManager
		// returns them. The list is empty, never null, when none match.
		for (Account account : AccountManager.get(context).getAccounts()) {
			if (isGoogleAccount(account)) {
				results.add(account);
			}
		}
		return results;
	}

	/**
	 * Tries to locate a Google account with a name. Returns null if not
	 * present.
	 */
	@Nullable
	@SuppressWarnings("null")
	public static Account findGoogleAccount(
			Context context, @Nullable String accountName) {
		// A null name returns null without querying AccountManager.
		if (accountName == null) {
			return null;
		}
		for (Account account : AccountManager.get(context).getAccounts()) {
			// An account with a matching name but another type is skipped.
			if (account.name.equals(accountName) && isGoogleAccount(account)) {
				return account;
			}
		}
		return null;
	}

	public static boolean isGoogleAccount(@Nullable Account account) {
		// A null account counts as not Google instead of throwing.
		return account != null
				&& account.type.equals(AccountUtils.ACCOUNT_TYPE);
	}

}
