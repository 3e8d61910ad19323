package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

/**
 * Constants for Friend of a Friend namespace: "http://xmlns.com/foaf/0.1/"
 *
 */
public final class FOAF {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://xmlns.com/foaf/0.1/";

    /**
     * (foaf:Person) A person
     */
    public static final IRI Person = Values.iri(NAMESPACE + "Person");

    /**
     * (foaf:Organization) An organization
     */
    public static final IRI Organization = Values.iri(NAMESPACE + "Organization");

    /**
     * (foaf:Image) An image
     */
    public static final IRI Image = Values.iri(NAMESPACE + "Image");

    /**
     * (foaf:Agent) An agent
     */
    public static final IRI Agent = Values.iri(NAMESPACE + "Agent");

    /**
     * (foaf:Group) A group
     */
    public static final IRI Group = Values.iri(NAMESPACE + "Group");

    /**
     * (foaf:Document) A document
     */
    public static final IRI Document = Values.iri(NAMESPACE + "Document");

    /**
     * (foaf:givenName) Given name
     */
    public static final IRI givenName = Values.iri(NAMESPACE + "givenName");

    /**
     * (foaf:gender) Gender
     */
    public static final IRI gender = Values.iri(NAMESPACE + "gender");

    /**
     * (foaf:familyName) family name
     */
    public static final IRI familyName = Values.iri(NAMESPACE + "familyName");

    /**
     * (foaf:firstName) first name
     */
    public static final IRI firstName = Values.iri(NAMESPACE + "firstName");

    /**
     * (foaf:surname) Surname (family name) of some person
     */
    public static final IRI surname = Values.iri(NAMESPACE + "surname");

    /**
     * (foaf:name) A name for some thing
     */
    public static final IRI name = Values.iri(NAMESPACE + "name");

    /**
     * (foaf:mbox) A personal mailbox, ie. an Internet mailbox associated with exactly one owner, the first owner of this mailbox. This is a 'static inverse functional property', in that there is (across time and change) at most one individual that ever has any particular value for foaf:mbox
     */
    public static final IRI mbox = Values.iri(NAMESPACE + "mbox");

    /**
     * (foaf:mbox_sha1sum) The sha1sum of the URI of an Internet mailbox associated with exactly one owner, the first owner of the mailbox.
     */
    public static final IRI mbox_sha1sum = Values.iri(NAMESPACE + "mbox_sha1sum");

    /**
     * (foaf:depicts)
     */
    public static final IRI depicts = Values.iri(NAMESPACE + "depicts");

    /**
     * (foaf:depiction)
     */
    public static final IRI depiction = Values.iri(NAMESPACE + "depiction");

    /**
     * (foaf:maker) An agent that made this thing
     */
    public static final IRI maker = Values.iri(NAMESPACE + "maker");

    /**
     * (foaf:phone)
     */
    public static final IRI phone = Values.iri(NAMESPACE + "phone");

    /**
     * (foaf:fax)
     */
    public static final IRI fax = Values.iri(NAMESPACE + "fax");

    /**
     * (foaf:based_near) A location that something is based near, for some broadly human notion of near
     */
    public static final IRI based_near = Values.iri(NAMESPACE + "based_near");

    /**
     * (foaf:thumbnail)
     */
    public static final IRI thumbnail = Values.iri(NAMESPACE + "thumbnail");

    /**
     * (foaf:homepage) A homepage for some thing
     */
    public static final IRI homepage = Values.iri(NAMESPACE + "homepage");

    /**
     * (foaf:birthday)
     */
    public static final IRI birthday = Values.iri(NAMESPACE + "birthday");

    /**
     * (foaf:knows)
     */
    public static final IRI knows = Values.iri(NAMESPACE + "knows");

    /**
     * (foaf:lastName)
     */
    public static final IRI lastName = Values.iri(NAMESPACE + "lastName");

    /**
     * (foaf:title) Title (Mr, Mrs, Ms, Dr. etc)
     */
    public static final IRI title = Values.iri(NAMESPACE + "title");

    /**
     * (foaf:openid) An OpenID for an Agent.
     */
    public static final IRI openid = Values.iri(NAMESPACE + "openid");

    /**
     * (foaf:pastProject) A project this person has previously worked on.
     */
    public static final IRI pastProject = Values.iri(NAMESPACE + "pastProject");

    /**
     * (foaf:topic_interest) A thing of interest to this person.
     */
    public static final IRI topic_interest = Values.iri(NAMESPACE + "topic_interest");

    /**
     * (foaf:age) The age in years of some agent.
     */
    public static final IRI age = Values.iri(NAMESPACE + "age");

    /**
     * (foaf:member) Indicates a member of a Group
     */
    public static final IRI member = Values.iri(NAMESPACE + "member");

    /**
     * (foaf:primaryTopic) The primary topic of some page or document.
     */
    public static final IRI primaryTopic = Values.iri(NAMESPACE + "primaryTopic");

    /**
     * (foaf:made) May be used with dc:created to indicate a Work with both an author and a creation date.
     */
    public static final IRI made = Values.iri(NAMESPACE + "made");

    /**
     * (foaf:logo)
     */
    public static final IRI logo = Values.iri(NAMESPACE + "logo");

    /**
     * (foaf:currentProject) A project this person is currently working on.
     */
    public static final IRI currentProject = Values.iri(NAMESPACE + "currentProject");

    private FOAF() {
        // Reflective construction hits this throw as well, so there is no way to get an instance.
        throw new AssertionError();
    }
}
