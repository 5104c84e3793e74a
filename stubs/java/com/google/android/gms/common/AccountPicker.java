// Stand-in for Play Services' AccountPicker: hands on to the platform's
// AccountManager.newChooseAccountIntent, which takes the same arguments and returns the chosen
// account as the AccountManager.KEY_ACCOUNT_NAME extra.
package com.google.android.gms.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class AccountPicker {
  private AccountPicker() {
  }

  public static Intent newChooseAccountIntent(Account selectedAccount,
      ArrayList<Account> allowableAccounts, String[] allowableAccountTypes,
      boolean alwaysPromptForAccount, String descriptionOverrideText,
      String addAccountAuthTokenType, String[] addAccountRequiredFeatures,
      Bundle addAccountOptionsBundle) {
    return AccountManager.newChooseAccountIntent(selectedAccount, allowableAccounts,
        allowableAccountTypes, alwaysPromptForAccount, descriptionOverrideText,
        addAccountAuthTokenType, addAccountRequiredFeatures, addAccountOptionsBundle);
  }
}
