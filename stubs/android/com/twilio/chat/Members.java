// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

/** The members of one channel, as last read from the chat server. */
public class Members {
    private final Channel channel;
    private volatile List<Member> members = new ArrayList<>();

    Members(Channel channel) {
        this.channel = channel;
    }

    void setMembers(List<Member> members) {
        this.members = members;
    }

    Member findByIdentity(String identity) {
        for (Member member : members) {
            if (member.getIdentity() != null && member.getIdentity().equals(identity)) {
                return member;
            }
        }
        return null;
    }

    /** A copy: later changes do not show in a list already handed out. */
    public List<Member> getMembersList() {
        return new ArrayList<>(members);
    }

    public Channel getChannel() {
        return channel;
    }
}
