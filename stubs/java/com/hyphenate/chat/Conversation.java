// Stands in for the Easemob customer-service SDK (com.hyphenate.chat.Conversation): a conversation with a service account;
// no agent ever answers here, so it has no official account.
package com.hyphenate.chat;

public class Conversation {
    /** The service account that answered in this conversation: none, as no agent answers here. */
    public OfficialAccount getOfficialAccount() {
        return null;
    }

    public static class OfficialAccount {
        private final String mName;

        public OfficialAccount(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }
}
