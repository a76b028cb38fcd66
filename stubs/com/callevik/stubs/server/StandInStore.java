// Stand-in for the organizer API (no such server can be had here): the in-memory data it serves.
package com.callevik.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every record the stand-in knows, kept as JSON objects in the field names the API uses. It starts
 * empty or from a seed file:
 * <pre>
 * {"users": [{"email", "password", "first_name", "last_name", "uses_new_permissions": true (the default),
 *             "external_identities": [{"external_provider": "google"|"facebook", "external_user_id"}] (linked social accounts)}],
 *  "organizations": [{"name", "members": [{"email", "role": "owner"|"staff"|"admin" (a platform admin: the global permissions too)}],
 *                     "assortment_plan": "legacy"|"package1" (the default)|"package2"|"package3",
 *                     "roles": [{"name", "description", "permissions": [...]}] (the roles a grant or invitation can give),
 *                     "venues": [{"name", "address": {"address_1", "city", "region", "postal_code", "country"}}],
 *                     "merchant": {"country", "currency", "status": "FULLY_ONBOARDED"|"FIRST_PAYOUT_ENABLED"|...,
 *                                  "stripe_enabled": true|false, "stripe_reason", "stripe_location",
 *                                  "mercado_pago_collector_id": 12345 (the Mercado Pago account Point payments go to)}}],
 *  "push_channels": [{"id", "title", "subtitle", "enabled": true (the default)}],
 *  "card_reader_devices": [{"registration_code", "serial_number"}] (WisePOS readers showing their code),
 *  "categories": [{"id", "name", "name_localized", "short_name", "short_name_localized"}],
 *  "formats": [the same fields], "regions": [{"country_code", "code", "label"}],
 *  "zip_required_countries": ["US", ...],
 *  "fee_rates": [{"country", "currency", "plan": "package1"|"package2"|"any", "fee_name": "service_fee"|"payment_fee",
 *                 "percent": "2.5", "fixed": 99 (minor units), "minimum"}] (the pricing packages' fees),
 *  "events": [{"organization": "org name or id", "name", "start", "end", "timezone", "currency",
 *              "status": "live"|"draft"|..., "capacity", "delivery_methods": ["electronic", "will_call"],
 *              "payment_options": [{"type": "callevik", "instrument_types": [{"type": "CREDIT_CARD"|"MERCADO_PAGO_POS"|...,
 *                                   "variants": ["VISA", ...]}]}] (card payments at the door if left out),
 *              "reserved_seating": true (seats picked on the web seat picker), "seatmap_thumbnail_url",
 *              "ticket_classes": [{"name", "cost": 1500 (minor units, 0 = free), "quantity_total",
 *                                  "color": "#1e88e5", "tier": 1 (a reserved-seating class), "seats": [{"id": "A-1",
 *                                  "description": "Row A, Seat 1", "labels": ["Row", "Seat"], "titles": ["A", "1"], "x", "y"}],
 *                                  "secondary_assignment": true (a wristband is assigned before check-in)}],
 *              "sessions": [{"start", "end", "active", "attendees": [{"first_name", "last_name", "ticket_class": "name", "barcode"}]}]
 *                          (a series: each session is an event of its own, an occurrence whose series_id is this
 *                           event's id, with the same name and tickets, and the attendees of its own orders),
 *              "attendees": [{"first_name", "last_name", "ticket_class": "name", "barcode", "delivery_method": "will_call", "printed": true,
 *                             "refund_requested": "reason", "message",
 *                             "payment_type": "offline", "payment_status": "cash"|"check"|"invoice" (an order paid at the door),
 *                             "status": "used" (already checked in)}],
 *              "questions": [{"id", "text", "type": "text"|"paragraph"|..., "required": true}] (asked of each order's buyer),
 *              "discounts": [{"code", "percent_off": "20" | "amount_off": "5.00" (the event's currency), "type": "coded" (the default)|"access",
 *                             "ticket_classes": ["name"] (the tickets it takes off; all when left out)}] (promo codes a buyer enters),
 *              "associations": [{"barcode", "value", "type": "RACE_BIB"|"WRISTBAND"|"OTHER"}] (a second code joined to an
 *                               attendee's barcode, as the app pushes them),
 *              "guestlists": [{"name", "creator": "email (the organization's first member if left out)",
 *                              "guests": [{"first_name", "last_name", "email", "invited_by", "ticket_class": "name",
 *                                          "subguests": 0}]}]}],
 *  "feature_flags": {"enable_timed_entry": "on", ...} (the Split treatments the app's flags read)}
 * </pre>
 * Ids, barcodes and dates left out are made here. Every answer is computed from these records.
 */
public final class StandInStore {
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, JsonObject> organizations = new LinkedHashMap<>();
    final List<JsonObject> members = new ArrayList<>();
    final Map<String, JsonObject> events = new LinkedHashMap<>();
    final Map<String, JsonObject> ticketClasses = new LinkedHashMap<>();
    final Map<String, JsonObject> attendees = new LinkedHashMap<>();
    final Map<String, JsonObject> associations = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> refundRequests = new LinkedHashMap<>();
    /** Check-ins and check-outs as they were synced: event_id, attendee_id, barcode, status, method, date. */
    final List<JsonObject> checkIns = new ArrayList<>();
    final List<JsonObject> barcodeActivity = new ArrayList<>();
    /** Timed-entry sessions of an event, by the id of their occurrence event: start, end (UTC) and active. */
    final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /** Social accounts linked to a user, by id: user_id, external_user_id, external_provider. */
    final Map<String, JsonObject> externalIdentities = new LinkedHashMap<>();
    /** Feature flag treatments by flag key, as the Split SDK fetches them (splitChanges). */
    final Map<String, String> featureFlags = new LinkedHashMap<>();
    final Map<String, JsonObject> guestLists = new LinkedHashMap<>();
    final Map<String, JsonObject> guests = new LinkedHashMap<>();
    final List<JsonObject> notes = new ArrayList<>();
    /** Attendee ids whose tickets were marked printed, with the date. */
    final Map<String, String> printed = new LinkedHashMap<>();
    /** Device records by user id (the API's "devices/me"). */
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, JsonObject> pushRegistrations = new LinkedHashMap<>();
    /** The push channels a user can turn on or off: id, title, subtitle, enabled (the default). */
    final List<JsonObject> pushChannels = new ArrayList<>();
    /** Reference data from the seed: "categories", "formats", "regions", "zip_required_countries". */
    final JsonObject reference = new JsonObject();
    /** The card-data key pair of the payment_public_key answer, made on first use. */
    java.security.KeyPair paymentKeys;
    /** Each user's push choices by "user id/application": channel id to enabled. */
    final Map<String, Map<String, Boolean>> pushPreferences = new LinkedHashMap<>();
    final Map<String, JsonObject> cardReaders = new LinkedHashMap<>();
    /** Venues by id: organization_id, name, address (the fields the app posts). */
    final Map<String, JsonObject> venues = new LinkedHashMap<>();
    /** WisePOS readers that show a registration code, by code: the serial number registering it gives. */
    final Map<String, String> cardReaderDevices = new HashMap<>();
    final Map<String, JsonObject> paymentIntents = new LinkedHashMap<>();
    /** Password-reset, passwordless and magic-link requests: kind, email, date. */
    final List<JsonObject> emailRequests = new ArrayList<>();
    /** Full and itemized refunds as the app posted them: order_id, kind, reason, items, date. */
    final List<JsonObject> refunds = new ArrayList<>();
    /** Integrity nonces handed out (GET integrity/nonce), by nonce: date, and used once a login carried it. */
    final Map<String, JsonObject> integrityNonces = new LinkedHashMap<>();
    /** Integrity tokens that came with a login: token, date, the handed-out nonce it carried (or null). */
    final List<JsonObject> integrityTokens = new ArrayList<>();
    /** Organization roles by id: organization_id, name, description, permissions. */
    final Map<String, JsonObject> roles = new LinkedHashMap<>();
    /** Organization invitations by id: organization_id, user_email, token, status, entity_roles (as posted). */
    final Map<String, JsonObject> invitations = new LinkedHashMap<>();
    /** Organizer profiles created under an organization, by id: organization_id, name, description (html), website, twitter, facebook. */
    final Map<String, JsonObject> organizers = new LinkedHashMap<>();
    /**
     * Organization grants by id: organization_id, user_id, entity_type ("user": on the organization, or "event"),
     * entity_id, and role_id (a role of the organization) or, for the role a member was seeded or made with,
     * role_name ("owner", "staff", "admin"). A member holds at least one grant: the last one removed ends the membership.
     */
    final Map<String, JsonObject> grants = new LinkedHashMap<>();
    /**
     * Discount (promo) codes by id, in the API's fields: organization_id, event_id, code, discount_type ("coded"
     * or "access"), percent_off or amount_off (a decimal string, the amount in the event's currency) and ticket_ids
     * (the ticket classes it takes off; none: every one of the event's).
     */
    final Map<String, JsonObject> discounts = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    /** Raised on every attendee or association change; the sync continuation tokens count it. */
    long changeSequence = 0;

    public static StandInStore load(Path seed) throws IOException {
        StandInStore store = new StandInStore();
        if (seed != null) {
            try (Reader reader = Files.newBufferedReader(seed)) {
                store.seed(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return store;
    }

    synchronized void seed(JsonObject seed) {
        for (JsonElement user : array(seed, "users")) {
            JsonObject u = user.getAsJsonObject();
            JsonObject stored = addUser(str(u, "email"), str(u, "password"), str(u, "first_name"), str(u, "last_name"));
            if (u.has("uses_new_permissions")) {
                stored.add("uses_new_permissions", u.get("uses_new_permissions"));
            }
            for (JsonElement identity : array(u, "external_identities")) {
                JsonObject i = identity.getAsJsonObject();
                addExternalIdentity(str(stored, "id"), str(i, "external_provider"),
                        i.has("external_user_id") ? str(i, "external_user_id") : newId());
            }
        }
        for (String key : new String[] {"categories", "formats", "regions", "zip_required_countries", "fee_rates"}) {
            if (seed.has(key)) {
                reference.add(key, seed.get(key).deepCopy());
            }
        }
        if (seed.has("feature_flags")) {
            for (Map.Entry<String, JsonElement> flag : seed.getAsJsonObject("feature_flags").entrySet()) {
                featureFlags.put(flag.getKey(), flag.getValue().getAsString());
            }
        }
        for (JsonElement channel : array(seed, "push_channels")) {
            pushChannels.add(channel.getAsJsonObject().deepCopy());
        }
        for (JsonElement device : array(seed, "card_reader_devices")) {
            cardReaderDevices.put(str(device.getAsJsonObject(), "registration_code"), str(device.getAsJsonObject(), "serial_number"));
        }
        for (JsonElement organization : array(seed, "organizations")) {
            JsonObject o = organization.getAsJsonObject();
            JsonObject stored = addOrganization(str(o, "name"), str(o, "id"));
            if (o.has("assortment_plan")) {
                stored.addProperty("assortment_plan", str(o, "assortment_plan"));
            }
            if (o.has("merchant")) {
                JsonObject merchant = o.getAsJsonObject("merchant").deepCopy();
                merchant.addProperty("id", merchant.has("id") ? str(merchant, "id") : newId());
                merchant.addProperty("organization_id", str(stored, "id"));
                if (!merchant.has("created")) {
                    merchant.addProperty("created", iso(new Date()));
                }
                stored.add("merchant", merchant);
            }
            for (JsonElement member : array(o, "members")) {
                JsonObject m = member.getAsJsonObject();
                JsonObject user = userByEmail(str(m, "email"));
                if (user != null) {
                    addMember(str(stored, "id"), str(user, "id"), m.has("role") ? str(m, "role") : "owner");
                }
            }
            for (JsonElement venue : array(o, "venues")) {
                addVenue(str(stored, "id"), venue.getAsJsonObject());
            }
            for (JsonElement role : array(o, "roles")) {
                JsonObject r = role.getAsJsonObject().deepCopy();
                r.addProperty("id", r.has("id") ? str(r, "id") : newId());
                r.addProperty("organization_id", str(stored, "id"));
                if (!r.has("description")) {
                    r.addProperty("description", "");
                }
                if (!r.has("permissions")) {
                    r.add("permissions", new JsonArray());
                }
                roles.put(str(r, "id"), r);
            }
        }
        for (JsonElement event : array(seed, "events")) {
            JsonObject e = event.getAsJsonObject();
            String organizationId = organizationIdFor(str(e, "organization"));
            JsonObject stored = addEvent(organizationId, e);
            Map<String, String> classIds = new HashMap<>();
            for (JsonElement ticketClass : array(e, "ticket_classes")) {
                JsonObject tc = addTicketClass(str(stored, "id"), ticketClass.getAsJsonObject());
                classIds.put(str(tc, "name"), str(tc, "id"));
            }
            for (JsonElement session : array(e, "sessions")) {
                JsonObject sn = session.getAsJsonObject();
                JsonObject fields = e.deepCopy();
                fields.remove("id");
                fields.addProperty("start", str(sn, "start"));
                fields.addProperty("end", str(sn, "end"));
                JsonObject occurrence = addEvent(organizationId, fields);
                occurrence.addProperty("series_id", str(stored, "id"));
                stored.addProperty("series_id", str(stored, "id"));
                Map<String, String> sessionClassIds = new HashMap<>();
                for (JsonElement ticketClass : array(e, "ticket_classes")) {
                    JsonObject tc = addTicketClass(str(occurrence, "id"), ticketClass.getAsJsonObject());
                    sessionClassIds.put(str(tc, "name"), str(tc, "id"));
                }
                // a session's own attendees: placed orders of its occurrence
                for (JsonElement attendee : array(sn, "attendees")) {
                    JsonObject a = attendee.getAsJsonObject();
                    JsonObject order = newOrder(str(occurrence, "id"), str(a, "first_name"), str(a, "last_name"), str(a, "email"));
                    order.addProperty("status", "placed");
                    addAttendee(order, sessionClassIds.get(str(a, "ticket_class")), str(a, "barcode")).addProperty("cancelled", false);
                }
                JsonObject stored2 = new JsonObject();
                stored2.addProperty("id", str(occurrence, "id"));
                stored2.addProperty("event_id", str(stored, "id"));
                stored2.addProperty("start", str(sn, "start"));
                stored2.addProperty("end", str(sn, "end"));
                stored2.addProperty("active", !sn.has("active") || sn.get("active").getAsBoolean());
                sessions.put(str(stored2, "id"), stored2);
            }
            for (JsonElement attendee : array(e, "attendees")) {
                JsonObject a = attendee.getAsJsonObject();
                String classId = classIds.getOrDefault(str(a, "ticket_class"), str(a, "ticket_class_id"));
                JsonObject order = newOrder(str(stored, "id"), str(a, "first_name"), str(a, "last_name"), str(a, "email"));
                order.addProperty("status", "placed");
                JsonObject added = addAttendee(order, classId, str(a, "barcode"));
                added.addProperty("cancelled", false);
                if (a.has("delivery_method")) {
                    // as an order's POST names it: the attendee's ticket is sent that way (will call, ...)
                    JsonObject method = new JsonObject();
                    method.addProperty("attendee_id", str(added, "id"));
                    method.addProperty("delivery_method", str(a, "delivery_method"));
                    JsonArray methods = new JsonArray();
                    methods.add(method);
                    order.add("delivery_methods", methods);
                }
                if (a.has("printed") && a.get("printed").getAsBoolean()) {
                    printed.put(str(added, "id"), iso(new Date()));
                }
                if (a.has("refund_requested")) {
                    addRefundRequest(order, str(a, "refund_requested"), str(a, "message"));
                }
                for (String key : new String[] {"payment_type", "payment_status", "status"}) {
                    if (a.has(key)) {
                        added.addProperty(key, str(a, key));
                    }
                }
            }
            for (JsonElement discount : array(e, "discounts")) {
                JsonObject d = discount.getAsJsonObject().deepCopy();
                JsonArray ticketIds = new JsonArray();
                for (JsonElement name : array(d, "ticket_classes")) {
                    ticketIds.add(classIds.get(name.getAsString()));
                }
                d.remove("ticket_classes");
                d.add("ticket_ids", ticketIds);
                d.addProperty("event_id", str(stored, "id"));
                addDiscount(organizationId, d);
            }
            for (JsonElement association : array(e, "associations")) {
                JsonObject added = association.getAsJsonObject().deepCopy();
                added.addProperty("active", true);
                addAssociation(str(stored, "id"), added);
            }
            for (JsonElement guestList : array(e, "guestlists")) {
                JsonObject gl = guestList.getAsJsonObject();
                JsonObject creator = userByEmail(str(gl, "creator"));
                if (creator == null) {
                    for (JsonObject member : members) {
                        if (creator == null && organizationId.equals(str(member, "organization_id"))) {
                            creator = users.get(str(member, "user_id"));
                        }
                    }
                }
                JsonObject list = addGuestList(str(stored, "id"), str(gl, "name"), creator == null ? null : str(creator, "id"));
                for (JsonElement guestElement : array(gl, "guests")) {
                    JsonObject g = guestElement.getAsJsonObject();
                    JsonObject guest = addGuest(list, g);
                    String classId = classIds.getOrDefault(str(g, "ticket_class"), str(g, "ticket_class_id"));
                    addGuestTickets(guest, classId, 1 + intOf(g, "subguests"));
                }
            }
        }
    }

    /**
     * A copy of what the stand-in recorded, for tests: "email_requests" (with the token each e-mail
     * would carry), "check_ins", "barcode_activity", "push_registrations", "payment_intents",
     * "printed", "notes", "card_readers", "devices", "events", "organizations", "venues", "orders", "refund_requests", "attendees",
     * "associations", "guestlists", "guests", "refunds", "push_preferences", "integrity_nonces", "integrity_tokens", "invitations",
     * "roles", "grants", "members", "organizers", "discounts" or "external_identities".
     */
    public synchronized List<JsonObject> recorded(String what) {
        List<JsonObject> source;
        switch (what) {
            case "email_requests": source = emailRequests; break;
            case "check_ins": source = checkIns; break;
            case "barcode_activity": source = barcodeActivity; break;
            case "notes": source = notes; break;
            case "push_registrations": source = new ArrayList<>(pushRegistrations.values()); break;
            case "payment_intents": source = new ArrayList<>(paymentIntents.values()); break;
            case "card_readers": source = new ArrayList<>(cardReaders.values()); break;
            case "devices": source = new ArrayList<>(devices.values()); break;
            case "orders": source = new ArrayList<>(orders.values()); break;
            case "events": source = new ArrayList<>(events.values()); break;
            case "organizations": source = new ArrayList<>(organizations.values()); break;
            case "venues": source = new ArrayList<>(venues.values()); break;
            case "refund_requests": source = new ArrayList<>(refundRequests.values()); break;
            case "attendees": source = new ArrayList<>(attendees.values()); break;
            case "associations": source = new ArrayList<>(associations.values()); break;
            case "guestlists": source = new ArrayList<>(guestLists.values()); break;
            case "guests": source = new ArrayList<>(guests.values()); break;
            case "refunds": source = refunds; break;
            case "integrity_nonces": source = new ArrayList<>(integrityNonces.values()); break;
            case "integrity_tokens": source = integrityTokens; break;
            case "invitations": source = new ArrayList<>(invitations.values()); break;
            case "grants": source = new ArrayList<>(grants.values()); break;
            case "roles": source = new ArrayList<>(roles.values()); break;
            case "members": source = members; break;
            case "organizers": source = new ArrayList<>(organizers.values()); break;
            case "discounts": source = new ArrayList<>(discounts.values()); break;
            case "external_identities": source = new ArrayList<>(externalIdentities.values()); break;
            case "push_preferences":
                source = new ArrayList<>();
                for (Map.Entry<String, Map<String, Boolean>> saved : pushPreferences.entrySet()) {
                    for (Map.Entry<String, Boolean> channel : saved.getValue().entrySet()) {
                        JsonObject record = new JsonObject();
                        record.addProperty("user_application", saved.getKey());
                        record.addProperty("channel", channel.getKey());
                        record.addProperty("enabled", channel.getValue());
                        source.add(record);
                    }
                }
                break;
            case "printed":
                source = new ArrayList<>();
                for (Map.Entry<String, String> mark : printed.entrySet()) {
                    JsonObject record = new JsonObject();
                    record.addProperty("attendee_id", mark.getKey());
                    record.addProperty("date", mark.getValue());
                    source.add(record);
                }
                break;
            default: throw new IllegalArgumentException("nothing recorded as " + what);
        }
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject record : source) {
            copy.add(record.deepCopy());
        }
        return copy;
    }

    // ---- users ----

    synchronized JsonObject addUser(String email, String password, String firstName, String lastName) {
        JsonObject user = new JsonObject();
        user.addProperty("id", newId());
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("verified", true);
        users.put(str(user, "id"), user);
        return user;
    }

    synchronized JsonObject userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (email.equalsIgnoreCase(str(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    synchronized JsonObject addExternalIdentity(String userId, String provider, String externalUserId) {
        JsonObject identity = new JsonObject();
        identity.addProperty("id", newId());
        identity.addProperty("user_id", userId);
        identity.addProperty("external_user_id", externalUserId);
        identity.addProperty("external_provider", provider);
        externalIdentities.put(str(identity, "id"), identity);
        return identity;
    }

    synchronized List<JsonObject> externalIdentitiesOf(String userId) {
        List<JsonObject> identities = new ArrayList<>();
        for (JsonObject identity : externalIdentities.values()) {
            if (userId.equals(str(identity, "user_id"))) {
                identities.add(identity);
            }
        }
        return identities;
    }

    synchronized String issueToken(JsonObject user) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02X", b));
        }
        tokens.put(token.toString(), str(user, "id"));
        return token.toString();
    }

    /** Expires every token handed out so far, as the server does when a login runs out: calls carrying one are refused. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    synchronized JsonObject userForToken(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        String userId = tokens.get(token.trim());
        return userId == null ? null : users.get(userId);
    }

    /**
     * Records a password-reset, passwordless or magic-link e-mail. The token such an e-mail would
     * carry is kept with it (for a known address) for tests to read, and works once.
     */
    synchronized JsonObject recordEmailRequest(String kind, String email) {
        JsonObject request = new JsonObject();
        request.addProperty("kind", kind);
        request.addProperty("email", email);
        request.addProperty("date", iso(new Date()));
        JsonObject user = userByEmail(email);
        if (user != null) {
            request.addProperty("user_id", str(user, "id"));
            String token = issueToken(new JsonObject());
            tokens.remove(token);
            // a reset link's h parameter is this 32-character hash followed by the user id
            request.addProperty("token", token.substring(0, 32));
        }
        emailRequests.add(request);
        return request;
    }

    /** How many e-mails (of any kind) were recorded for {@code email} from {@code since} on. */
    synchronized int emailRequestsSince(String email, Date since) {
        int count = 0;
        for (JsonObject request : emailRequests) {
            Date date = parseIso(str(request, "date"));
            if (email != null && email.equalsIgnoreCase(str(request, "email")) && date != null && !date.before(since)) {
                count++;
            }
        }
        return count;
    }

    synchronized JsonObject useEmailToken(String kind, String token) {
        for (JsonObject request : emailRequests) {
            if (kind.equals(str(request, "kind")) && token != null && token.equals(str(request, "token"))
                    && !request.has("used")) {
                request.addProperty("used", iso(new Date()));
                return request;
            }
        }
        return null;
    }

    /** A new integrity nonce for the next login's Play Integrity token request; kept until a login uses it. */
    synchronized String issueIntegrityNonce() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        JsonObject record = new JsonObject();
        record.addProperty("nonce", nonce);
        record.addProperty("date", iso(new Date()));
        integrityNonces.put(nonce, record);
        return nonce;
    }

    /**
     * Records the integrity token a login carried and, where it carries a nonce handed out here and
     * not used yet (as given, or in the app's URL-safe Base64 form, in the token's text, its Base64
     * decoding or a JSON value in it), marks that nonce used and returns it; null otherwise.
     */
    synchronized String useIntegrityToken(String token) {
        List<String> texts = decodings(token);
        for (String text : new ArrayList<>(texts)) {
            List<String> values = new ArrayList<>();
            try {
                addValues(JsonParser.parseString(text), values);
            } catch (RuntimeException notJson) {
                // plain text
            }
            for (String value : values) {
                texts.addAll(decodings(value));
            }
        }
        String carried = null;
        for (JsonObject record : integrityNonces.values()) {
            String nonce = str(record, "nonce");
            String encoded = Base64.getUrlEncoder().encodeToString(nonce.getBytes(StandardCharsets.UTF_8));
            for (String text : texts) {
                if (carried == null && !record.has("used") && (text.contains(nonce) || text.contains(encoded))) {
                    carried = nonce;
                    record.addProperty("used", iso(new Date()));
                }
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("token", token);
        record.addProperty("date", iso(new Date()));
        record.addProperty("nonce", carried);
        integrityTokens.add(record);
        return carried;
    }

    /** [text] and what it reads as in each Base64 alphabet. */
    private static List<String> decodings(String text) {
        List<String> texts = new ArrayList<>();
        texts.add(text);
        for (Base64.Decoder decoder : new Base64.Decoder[] {Base64.getUrlDecoder(), Base64.getDecoder(), Base64.getMimeDecoder()}) {
            try {
                texts.add(new String(decoder.decode(text.trim()), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException notBase64) {
                // not in this alphabet
            }
        }
        return texts;
    }

    private static void addValues(JsonElement element, List<String> texts) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                addValues(entry.getValue(), texts);
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                addValues(item, texts);
            }
        } else if (element.isJsonPrimitive()) {
            texts.add(element.getAsString());
        }
    }

    // ---- organizations ----

    synchronized JsonObject addOrganization(String name, String id) {
        JsonObject organization = new JsonObject();
        organization.addProperty("id", id != null ? id : newId());
        organization.addProperty("name", name);
        organization.addProperty("vertical", "default");
        organizations.put(str(organization, "id"), organization);
        return organization;
    }

    /** Records an organizer profile of the organization from the posted fields (name, description.html, website, twitter, facebook). */
    synchronized JsonObject addOrganizer(String organizationId, JsonObject fields) {
        JsonObject organizer = new JsonObject();
        organizer.addProperty("id", newId());
        organizer.addProperty("organization_id", organizationId);
        organizer.addProperty("name", str(fields, "name"));
        JsonElement description = fields.get("description");
        organizer.addProperty("description", description != null && description.isJsonObject() ? str(description.getAsJsonObject(), "html") : null);
        for (String key : new String[] {"website", "twitter", "facebook"}) {
            organizer.addProperty(key, str(fields, key));
        }
        organizers.put(str(organizer, "id"), organizer);
        return organizer;
    }

    synchronized void addMember(String organizationId, String userId, String role) {
        JsonObject member = new JsonObject();
        member.addProperty("id", newId());
        member.addProperty("organization_id", organizationId);
        member.addProperty("user_id", userId);
        member.addProperty("role", role);
        members.add(member);
        JsonObject grant = newGrant(organizationId, userId, "user", organizationId);
        grant.addProperty("role_name", role);
        grants.put(str(grant, "id"), grant);
    }

    /** Records a grant of the organization's role [roleId] to the member [userId] on the entity named. */
    synchronized JsonObject addGrant(String organizationId, String userId, String entityType, String entityId, String roleId) {
        JsonObject grant = newGrant(organizationId, userId, entityType, entityId);
        grant.addProperty("role_id", roleId);
        grants.put(str(grant, "id"), grant);
        return grant;
    }

    private JsonObject newGrant(String organizationId, String userId, String entityType, String entityId) {
        JsonObject grant = new JsonObject();
        grant.addProperty("id", newId());
        grant.addProperty("organization_id", organizationId);
        grant.addProperty("user_id", userId);
        grant.addProperty("entity_type", entityType);
        grant.addProperty("entity_id", entityId);
        return grant;
    }

    synchronized List<JsonObject> grantsOf(String organizationId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject grant : grants.values()) {
            if (str(grant, "organization_id").equals(organizationId)) {
                result.add(grant);
            }
        }
        return result;
    }

    /** Removes the grants [grantIds]; a member left without a grant in the organization is no longer its member. */
    synchronized void removeGrants(String organizationId, List<String> grantIds) {
        for (String id : grantIds) {
            grants.remove(id);
        }
        List<String> granted = new ArrayList<>();
        for (JsonObject grant : grantsOf(organizationId)) {
            granted.add(str(grant, "user_id"));
        }
        members.removeIf(member -> str(member, "organization_id").equals(organizationId) && !granted.contains(str(member, "user_id")));
    }

    synchronized List<JsonObject> rolesOf(String organizationId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject role : roles.values()) {
            if (str(role, "organization_id").equals(organizationId)) {
                result.add(role);
            }
        }
        return result;
    }

    /** Records the invitation of [email] to the organization with the posted entity roles; its token is made here. */
    synchronized JsonObject addInvitation(String organizationId, String email, JsonArray entityRoles) {
        JsonObject invitation = new JsonObject();
        invitation.addProperty("id", newId());
        invitation.addProperty("organization_id", organizationId);
        invitation.addProperty("user_email", email);
        invitation.addProperty("token", Long.toHexString(random.nextLong()));
        invitation.addProperty("status", "pending");
        invitation.add("entity_roles", entityRoles.deepCopy());
        invitations.put(str(invitation, "id"), invitation);
        return invitation;
    }

    synchronized List<JsonObject> invitationsOf(String organizationId, List<String> statuses) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject invitation : invitations.values()) {
            if (str(invitation, "organization_id").equals(organizationId) && statuses.contains(str(invitation, "status"))) {
                result.add(invitation);
            }
        }
        return result;
    }

    synchronized String roleOf(String userId, String organizationId) {
        for (JsonObject member : members) {
            if (str(member, "user_id").equals(userId) && str(member, "organization_id").equals(organizationId)) {
                return str(member, "role");
            }
        }
        return null;
    }

    synchronized List<JsonObject> organizationsOf(String userId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject member : members) {
            if (str(member, "user_id").equals(userId)) {
                JsonObject organization = organizations.get(str(member, "organization_id"));
                if (organization != null) {
                    result.add(organization);
                }
            }
        }
        return result;
    }

    private String organizationIdFor(String nameOrId) {
        for (JsonObject organization : organizations.values()) {
            if (str(organization, "id").equals(nameOrId) || str(organization, "name").equals(nameOrId)) {
                return str(organization, "id");
            }
        }
        if (organizations.size() == 1) {
            return organizations.keySet().iterator().next();
        }
        throw new IllegalArgumentException("seed event names no known organization: " + nameOrId);
    }

    // ---- events and ticket classes ----

    synchronized JsonObject addEvent(String organizationId, JsonObject fields) {
        JsonObject event = new JsonObject();
        String id = fields.has("id") ? str(fields, "id") : newId();
        Date now = new Date();
        event.addProperty("id", id);
        event.addProperty("organization_id", organizationId);
        event.addProperty("created", iso(now));
        event.addProperty("changed", iso(now));
        event.addProperty("status", fields.has("status") ? str(fields, "status") : "draft");
        event.addProperty("currency", fields.has("currency") ? str(fields, "currency") : "USD");
        event.addProperty("timezone", fields.has("timezone") ? str(fields, "timezone") : "UTC");
        event.addProperty("start", fields.has("start") ? str(fields, "start") : iso(new Date(now.getTime() + 86400000L)));
        event.addProperty("end", fields.has("end") ? str(fields, "end") : iso(new Date(now.getTime() + 90000000L)));
        event.addProperty("capacity", fields.has("capacity") ? fields.get("capacity").getAsInt() : 0);
        event.addProperty("listed", !fields.has("listed") || fields.get("listed").getAsBoolean());
        event.addProperty("invite_only", fields.has("invite_only") && fields.get("invite_only").getAsBoolean());
        event.addProperty("online_event", fields.has("online_event") && fields.get("online_event").getAsBoolean());
        event.addProperty("refund_policy", fields.has("refund_policy") ? str(fields, "refund_policy") : "no_refunds");
        event.addProperty("validity_days", 1);
        event.addProperty("show_remaining", false);
        if (fields.has("questions")) {
            event.add("questions", fields.get("questions").deepCopy());
        }
        if (fields.has("payment_options")) {
            event.add("payment_options", fields.get("payment_options"));
        } else {
            // card payments at the door, the stand-in's one payment processor
            JsonObject card = new JsonObject();
            card.addProperty("type", "CREDIT_CARD");
            JsonArray variants = new JsonArray();
            for (String variant : new String[] {"VISA", "MASTERCARD", "AMEX", "DISCOVER"}) {
                variants.add(variant);
            }
            card.add("variants", variants);
            JsonArray instruments = new JsonArray();
            instruments.add(card);
            JsonObject option = new JsonObject();
            option.addProperty("type", "callevik");
            option.add("instrument_types", instruments);
            JsonArray options = new JsonArray();
            options.add(option);
            event.add("payment_options", options);
        }
        if (fields.has("delivery_methods")) {
            event.add("delivery_methods", fields.get("delivery_methods").deepCopy());
        }
        updateEvent(event, fields);
        events.put(id, event);
        return event;
    }

    /** Applies the fields the app posts: event.name.html, event.start.utc, event.capacity, ... */
    synchronized void updateEvent(JsonObject event, JsonObject fields) {
        JsonObject source = fields.has("event") && fields.get("event").isJsonObject() ? fields.getAsJsonObject("event") : fields;
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            String key = entry.getKey().replace("event.", "");
            JsonElement value = entry.getValue();
            if (value.isJsonObject() && (key.equals("name") || key.equals("description") || key.equals("summary"))) {
                JsonObject text = value.getAsJsonObject();
                value = text.has("html") ? text.get("html") : text.get("text");
            } else if (value.isJsonObject() && (key.equals("start") || key.equals("end"))) {
                JsonObject time = value.getAsJsonObject();
                if (time.has("timezone")) {
                    event.add("timezone", time.get("timezone"));
                }
                value = time.get("utc");
            } else if (key.endsWith(".html") || key.endsWith(".utc") || key.endsWith(".text")) {
                key = key.substring(0, key.lastIndexOf('.'));
            } else if (key.endsWith(".timezone")) {
                key = "timezone";
            }
            if (value != null && !value.isJsonNull() && !value.isJsonArray() && !key.equals("id")
                    && !key.equals("organization_id") && !key.equals("created") && !key.equals("ticket_classes")
                    && !key.equals("attendees") && !key.equals("organization") && !key.equals("payment_options")) {
                event.add(key, value);
            }
        }
        event.addProperty("changed", iso(new Date()));
    }

    synchronized List<JsonObject> paymentOptionsOf(JsonObject event) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement option : array(event, "payment_options")) {
            result.add(option.getAsJsonObject());
        }
        return result;
    }

    synchronized JsonObject addVenue(String organizationId, JsonObject fields) {
        JsonObject venue = (fields.has("venue") ? fields.getAsJsonObject("venue") : fields).deepCopy();
        venue.addProperty("id", newId());
        venue.addProperty("organization_id", organizationId);
        venues.put(str(venue, "id"), venue);
        return venue;
    }

    synchronized List<JsonObject> venuesOf(String organizationId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject venue : venues.values()) {
            if (str(venue, "organization_id").equals(organizationId)) {
                result.add(venue);
            }
        }
        return result;
    }

    synchronized List<JsonObject> eventsOf(String organizationId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject event : events.values()) {
            if (str(event, "organization_id").equals(organizationId) && !"deleted".equals(str(event, "status"))) {
                result.add(event);
            }
        }
        return result;
    }

    synchronized JsonObject addTicketClass(String eventId, JsonObject fields) {
        JsonObject source = fields.has("ticket_class") ? fields.getAsJsonObject("ticket_class") : fields;
        JsonObject ticketClass = new JsonObject();
        ticketClass.addProperty("id", newId());
        ticketClass.addProperty("event_id", eventId);
        ticketClass.addProperty("quantity_total", 100);
        ticketClass.addProperty("hidden", false);
        ticketClass.addProperty("cost", 0);
        updateTicketClass(ticketClass, source);
        ticketClasses.put(str(ticketClass, "id"), ticketClass);
        return ticketClass;
    }

    synchronized void updateTicketClass(JsonObject ticketClass, JsonObject fields) {
        JsonObject source = fields.has("ticket_class") ? fields.getAsJsonObject("ticket_class") : fields;
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            String key = entry.getKey().replace("ticket_class.", "");
            JsonElement value = entry.getValue();
            if (key.equals("cost") && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                // "USD,1500" as the API takes it
                String text = value.getAsString();
                value = new com.google.gson.JsonPrimitive(Integer.parseInt(text.substring(text.indexOf(',') + 1)));
            } else if (key.equals("cost") && value.isJsonObject()) {
                value = value.getAsJsonObject().get("value");
            }
            if (!key.equals("id") && !key.equals("event_id") && value != null && !value.isJsonNull()) {
                ticketClass.add(key, value);
            }
        }
        ticketClass.addProperty("free", intOf(ticketClass, "cost") == 0);
    }

    // ---- discounts ----

    /** A discount of the organization ([source]: the fields of [discounts] as the app posts them). */
    synchronized JsonObject addDiscount(String organizationId, JsonObject source) {
        JsonObject discount = new JsonObject();
        discount.addProperty("id", newId());
        discount.addProperty("organization_id", organizationId);
        discount.addProperty("event_id", str(source, "event_id"));
        discount.addProperty("discount_type", source.has("type") ? str(source, "type") : "coded");
        discount.add("ticket_ids", new JsonArray());
        updateDiscount(discount, source);
        discount.addProperty("resource_uri", "/v3/discounts/" + str(discount, "id") + "/");
        discounts.put(str(discount, "id"), discount);
        return discount;
    }

    /** Sets what [source] names of code, percent_off, amount_off (one of the two: the other is dropped) and ticket_ids. */
    synchronized void updateDiscount(JsonObject discount, JsonObject source) {
        if (str(source, "code") != null) {
            discount.addProperty("code", str(source, "code"));
        }
        for (String key : new String[] {"percent_off", "amount_off"}) {
            if (str(source, key) != null) {
                discount.addProperty(key, str(source, key));
                discount.remove(key.equals("percent_off") ? "amount_off" : "percent_off");
            }
        }
        if (source.has("ticket_ids") && source.get("ticket_ids").isJsonArray()) {
            discount.add("ticket_ids", source.get("ticket_ids").deepCopy());
        }
    }

    /** The discount of the event whose code is [code] (as codes are, whatever the case), else null. */
    synchronized JsonObject discountByCode(String eventId, String code) {
        for (JsonObject discount : discounts.values()) {
            if (eventId.equals(str(discount, "event_id")) && code != null && code.equalsIgnoreCase(str(discount, "code"))) {
                return discount;
            }
        }
        return null;
    }

    /**
     * What a ticket of [ticketClass] costs (minor units) with [discount] applied: its percent off (rounded to the
     * cent) or its amount off, never below zero; the full cost when the discount does not take off that ticket.
     */
    synchronized int discountedCost(JsonObject ticketClass, JsonObject discount) {
        int cost = intOf(ticketClass, "cost");
        JsonArray ticketIds = array(discount, "ticket_ids");
        if (ticketIds.size() > 0 && !ticketIds.contains(new com.google.gson.JsonPrimitive(str(ticketClass, "id")))) {
            return cost;
        }
        java.math.BigDecimal off = str(discount, "percent_off") != null
                ? new java.math.BigDecimal(cost).multiply(new java.math.BigDecimal(str(discount, "percent_off"))).movePointLeft(2)
                : str(discount, "amount_off") != null ? new java.math.BigDecimal(str(discount, "amount_off")).movePointRight(2)
                : java.math.BigDecimal.ZERO;
        return Math.max(0, cost - off.setScale(0, java.math.RoundingMode.HALF_UP).intValue());
    }

    synchronized List<JsonObject> ticketClassesOf(String eventId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject ticketClass : ticketClasses.values()) {
            if (str(ticketClass, "event_id").equals(eventId)) {
                result.add(ticketClass);
            }
        }
        return result;
    }

    /**
     * A change made away from the app, as the organizer's website makes it: a ticket class (fields as in
     * the seed's "ticket_classes") added to the event named [eventName].
     */
    public synchronized JsonObject addTicketClassToEvent(String eventName, JsonObject fields) {
        for (JsonObject event : events.values()) {
            if (eventName.equals(str(event, "name"))) {
                JsonObject ticketClass = addTicketClass(str(event, "id"), fields);
                event.addProperty("changed", iso(new Date()));
                return ticketClass;
            }
        }
        throw new IllegalArgumentException("no event named " + eventName);
    }

    /** Keeps [association] as a new record of the event [eventId], with an id and a creation date of its own. */
    synchronized JsonObject addAssociation(String eventId, JsonObject association) {
        association.addProperty("id", newId());
        association.addProperty("event_id", eventId);
        association.addProperty("created", iso(new Date()));
        touch(association);
        associations.put(str(association, "id"), association);
        return association;
    }

    /**
     * A change made away from the app, as another check-in device makes it: the attendee with [barcode] of the event
     * named [eventName] gets the wristband [value]; the association joined to that barcode before is revoked.
     */
    public synchronized JsonObject replaceAssociation(String eventName, String barcode, String value) {
        for (JsonObject event : events.values()) {
            if (eventName.equals(str(event, "name"))) {
                JsonObject added = null;
                for (JsonObject association : new ArrayList<>(associations.values())) {
                    if (str(event, "id").equals(str(association, "event_id")) && barcode.equals(str(association, "barcode"))
                            && association.get("active").getAsBoolean()) {
                        association.addProperty("active", false);
                        touch(association);
                        added = association.deepCopy();
                    }
                }
                if (added == null) {
                    throw new IllegalArgumentException("no association for barcode " + barcode);
                }
                added.addProperty("value", value);
                added.addProperty("active", true);
                return addAssociation(str(event, "id"), added);
            }
        }
        throw new IllegalArgumentException("no event named " + eventName);
    }

    // ---- orders and attendees ----

    synchronized JsonObject newOrder(String eventId, String firstName, String lastName, String email) {
        JsonObject order = new JsonObject();
        order.addProperty("id", newId());
        order.addProperty("event_id", eventId);
        order.addProperty("status", "started");
        order.addProperty("first_name", firstName == null ? "" : firstName);
        order.addProperty("last_name", lastName == null ? "" : lastName);
        order.addProperty("email", email == null ? "" : email);
        order.addProperty("created", iso(new Date()));
        order.addProperty("changed", iso(new Date()));
        order.add("payments", new JsonArray());
        orders.put(str(order, "id"), order);
        return order;
    }

    /** The event's seats (its ticket classes' "seats", each with its ticket_class_id and event_id) that no ticket holds. */
    synchronized List<JsonObject> freeSeats(String eventId) {
        java.util.Set<String> taken = new java.util.HashSet<>();
        for (JsonObject attendee : attendeesOf(eventId)) {
            if (attendee.has("seat") && !"refunded".equals(str(attendee, "status"))) {
                taken.add(str(attendee.getAsJsonObject("seat"), "id"));
            }
        }
        List<JsonObject> free = new ArrayList<>();
        for (JsonObject ticketClass : ticketClassesOf(eventId)) {
            for (JsonElement seat : array(ticketClass, "seats")) {
                if (!taken.contains(str(seat.getAsJsonObject(), "id"))) {
                    JsonObject s = seat.getAsJsonObject().deepCopy();
                    s.addProperty("ticket_class_id", str(ticketClass, "id"));
                    s.addProperty("event_id", eventId);
                    free.add(s);
                }
            }
        }
        return free;
    }

    /** Holds the free seat [seatId] for [order]: a ticket of the seat's class on that seat; null when the seat is unknown or taken. */
    synchronized JsonObject takeSeat(JsonObject order, String seatId) {
        for (JsonObject seat : freeSeats(str(order, "event_id"))) {
            if (str(seat, "id").equals(seatId)) {
                JsonObject attendee = addAttendee(order, str(seat, "ticket_class_id"), null);
                attendee.add("seat", seat);
                return attendee;
            }
        }
        return null;
    }

    synchronized JsonObject addAttendee(JsonObject order, String ticketClassId, String barcode) {
        JsonObject ticketClass = ticketClasses.get(ticketClassId);
        JsonObject attendee = new JsonObject();
        String id = newId();
        attendee.addProperty("id", id);
        attendee.addProperty("event_id", str(order, "event_id"));
        attendee.addProperty("order_id", str(order, "id"));
        attendee.addProperty("first_name", str(order, "first_name"));
        attendee.addProperty("last_name", str(order, "last_name"));
        attendee.addProperty("ticket_class_id", ticketClassId);
        attendee.addProperty("ticket_class_name", ticketClass == null ? "" : str(ticketClass, "name"));
        attendee.addProperty("gross_cost", ticketClass == null ? 0 : intOf(ticketClass, "cost"));
        // an attendee counts once its order is placed
        attendee.addProperty("cancelled", true);
        attendee.addProperty("barcode", barcode != null ? barcode : str(order, "id") + id + "001");
        attendee.addProperty("status", "unused");
        attendee.addProperty("checkin_method", "search");
        attendee.addProperty("created", iso(new Date()));
        touch(attendee);
        attendees.put(id, attendee);
        return attendee;
    }

    // ---- guest lists ----

    synchronized JsonObject addGuestList(String eventId, String name, String creatorUserId) {
        JsonObject list = new JsonObject();
        list.addProperty("id", newId());
        list.addProperty("event_id", eventId);
        list.addProperty("name", name);
        list.addProperty("creator_user_id", creatorUserId);
        guestLists.put(str(list, "id"), list);
        return list;
    }

    /** A guest of [list] ([fields]: first_name, last_name, email, invited_by, arrival_notification_enabled) and its placed order. */
    synchronized JsonObject addGuest(JsonObject list, JsonObject fields) {
        JsonObject guest = new JsonObject();
        guest.addProperty("guestlist_id", str(list, "id"));
        guest.addProperty("created", iso(new Date()));
        for (String key : new String[] {"first_name", "last_name", "email", "invited_by", "arrival_notification_enabled"}) {
            guest.add(key, fields.has(key) ? fields.get(key) : JsonNull.INSTANCE);
        }
        JsonObject order = newOrder(str(list, "event_id"), str(guest, "first_name"), str(guest, "last_name"), str(guest, "email"));
        order.addProperty("status", "placed");
        // a guest is known by its order's id, as the app looks a guest order's guest up by the order id
        guest.addProperty("id", str(order, "id"));
        guest.addProperty("order_id", str(order, "id"));
        guests.put(str(guest, "id"), guest);
        return guest;
    }

    /** [quantity] free tickets of [ticketClassId] on [guest]'s order: the guest's own, then its sub-guests'. */
    synchronized void addGuestTickets(JsonObject guest, String ticketClassId, int quantity) {
        JsonObject order = orders.get(str(guest, "order_id"));
        for (int i = 0; i < quantity; i++) {
            JsonObject attendee = addAttendee(order, ticketClassId, null);
            attendee.addProperty("gross_cost", 0);
            attendee.addProperty("guestlist_id", str(guest, "guestlist_id"));
            attendee.addProperty("invited_by", str(guest, "invited_by"));
            attendee.addProperty("cancelled", false);
        }
    }

    /** A buyer's refund request on [order], pending until the organizer refunds or declines it. */
    synchronized JsonObject addRefundRequest(JsonObject order, String reason, String message) {
        JsonObject request = new JsonObject();
        request.addProperty("id", newId());
        request.addProperty("order_id", str(order, "id"));
        request.addProperty("event_id", str(order, "event_id"));
        request.addProperty("from_email", str(order, "email"));
        request.addProperty("from_name", str(order, "first_name") + " " + str(order, "last_name"));
        request.addProperty("reason", reason);
        request.addProperty("message", message);
        request.addProperty("status", "pending");
        refundRequests.put(str(request, "id"), request);
        return request;
    }

    synchronized void touch(JsonObject record) {
        record.addProperty("changed", iso(new Date()));
        record.addProperty("date_modified", iso(new Date()));
        record.addProperty("sequence", ++changeSequence);
    }

    synchronized List<JsonObject> attendeesOf(String eventId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject attendee : attendees.values()) {
            if (str(attendee, "event_id").equals(eventId)) {
                result.add(attendee);
            }
        }
        return result;
    }

    synchronized List<JsonObject> attendeesOfOrder(String orderId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject attendee : attendees.values()) {
            if (str(attendee, "order_id").equals(orderId)) {
                result.add(attendee);
            }
        }
        return result;
    }

    /**
     * Applies one barcode change the app pushes (check in = "used", check out = "unused") unless the
     * stored one is newer, and records it.
     */
    synchronized boolean applyBarcodeChange(String eventId, JsonObject change) {
        JsonObject barcode = change.has("barcode") && change.get("barcode").isJsonObject()
                ? change.getAsJsonObject("barcode") : change;
        JsonObject attendee = attendees.get(str(change, "id"));
        if (attendee == null) {
            for (JsonObject candidate : attendeesOf(eventId)) {
                if (str(candidate, "barcode").equals(str(barcode, "barcode"))) {
                    attendee = candidate;
                }
            }
        }
        if (attendee == null || !str(attendee, "event_id").equals(eventId)) {
            return false;
        }
        Date modified = parseIso(str(barcode, "date_modified"));
        Date stored = parseIso(str(attendee, "date_modified"));
        if (modified != null && stored != null && modified.before(stored)) {
            return false;
        }
        String status = str(barcode, "status");
        attendee.addProperty("status", status);
        if (barcode.has("checkin_method")) {
            attendee.add("checkin_method", barcode.get("checkin_method"));
        }
        touch(attendee);
        if (modified != null) {
            attendee.addProperty("date_modified", iso(modified));
        }
        JsonObject record = new JsonObject();
        record.addProperty("event_id", eventId);
        record.addProperty("attendee_id", str(attendee, "id"));
        record.addProperty("barcode", str(attendee, "barcode"));
        record.addProperty("status", status);
        record.add("method", attendee.get("checkin_method"));
        record.addProperty("date", str(attendee, "date_modified"));
        checkIns.add(record);
        return true;
    }

    // ---- helpers ----

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        if (value == null || value instanceof JsonNull) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int intOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    static Date parseIso(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
