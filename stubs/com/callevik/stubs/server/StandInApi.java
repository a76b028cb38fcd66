// Stand-in for the organizer API (no such server can be had here): the endpoints the app's jobs
// call, answered from StandInStore in the JSON shapes the app's models read.
package com.callevik.stubs.server;

import static com.callevik.stubs.server.StandInStore.array;
import static com.callevik.stubs.server.StandInStore.intOf;
import static com.callevik.stubs.server.StandInStore.iso;
import static com.callevik.stubs.server.StandInStore.parseIso;
import static com.callevik.stubs.server.StandInStore.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Routes one request to the store and renders the answer. */
final class StandInApi {
    private static final int PAGE_SIZE = 50;
    private static final int SYNC_PAGE_SIZE = 200;

    /** One request as the server read it. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final String authorization;
        String[] params = new String[0];
        JsonObject user;

        Request(String method, String path, Map<String, String> query, JsonObject body, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body == null ? new JsonObject() : body;
            this.authorization = authorization;
        }
    }

    /** Status and JSON body (null: no body), or an HTML page. */
    static final class Response {
        final int status;
        final JsonElement body;
        String html;

        Response(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private interface Handler {
        Response handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(template.replace("{}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    private final StandInStore store;
    private final List<Route> routes = new ArrayList<>();

    StandInApi(StandInStore store) {
        this.store = store;
        // login and account (ProfileApi)
        open("POST", "/v3/users/lookup", this::lookup);
        open("POST", "/v3/auth/login", this::login);
        // reference data (ServerDataSync): the JDK's zones and countries, the seed's lists
        open("GET", "/v3/system/timezones", r -> page(r, timeZones(), "timezones", z -> z));
        // the app reads the countries in one request (ServerDataSync), so they come on one page
        open("GET", "/v3/system/countries", r -> {
            List<JsonObject> countries = countries();
            return page(r, countries, "countries", c -> c, countries.size());
        });
        open("GET", "/v3/system/regions", r -> page(r, referenceList("regions"), "regions", g -> g));
        open("GET", "/v3/categories", r -> page(r, referenceList("categories"), "categories", c -> c));
        open("GET", "/v3/formats", r -> {
            JsonObject answer = new JsonObject();
            answer.add("formats", array(store.reference, "formats").deepCopy());
            return ok(answer);
        });
        open("GET", "/v3/system/payment_public_key", r -> ok(paymentPublicKey()));
        open("GET", "/v3/integrity/nonce", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("nonce", store.issueIntegrityNonce());
            return ok(answer);
        });
        open("POST", "/v3/users", this::signUp);
        open("POST", "/v3/users/password_reset_email", r -> recordEmail(r, "password_reset"));
        open("POST", "/v3/users/password_reset", this::resetPassword);
        open("POST", "/v3/auth/passwordless_login", r -> passwordless(r, false));
        open("POST", "/v3/auth/create_user_password_from_passwordless_token", r -> passwordless(r, true));
        open("POST", "/v3/users/send_passwordless_login_email", r -> recordEmail(r, "passwordless"));
        open("POST", "/v3/users/send_link_account_email", r -> recordEmail(r, "magic_link"));
        route("GET", "/v3/users/{}", r -> ok(profile(r.user)));
        route("POST", "/v3/users/{}", this::updateProfile);
        // the user's linked social accounts (ProfileApi's external identities)
        route("GET", "/v3/users/{}/external_identities", r -> "me".equals(r.params[0]) || r.params[0].equals(str(r.user, "id"))
                ? page(r, store.externalIdentitiesOf(str(r.user, "id")), "external_identities", i -> i)
                : error(403, "NOT_AUTHORIZED", "Only your own external identities can be listed."));
        route("DELETE", "/v3/external_identities/{}", this::deleteExternalIdentity);
        // organizations
        route("GET", "/v3/users/{}/organizations", r -> page(r, store.organizationsOf(str(r.user, "id")), "organizations", this::organization));
        route("GET", "/v3/organizations/{}", r -> withOrganization(r, o -> ok(organization(o))));
        route("GET", "/organizer-mobile/api/organization/{}", r -> withOrganization(r, o -> ok(organization(o))));
        route("POST", "/v3/organizations", this::createOrganization);
        route("POST", "/v3/organizations/{}", r -> withOrganization(r, o -> {
            if (r.body.has("organization.name")) {
                o.add("name", r.body.get("organization.name"));
            } else if (r.body.has("name")) {
                o.add("name", r.body.get("name"));
            }
            return ok(organization(o));
        }));
        route("GET", "/v3/organizations/{}/merchant", r -> withOrganization(r, o -> o.has("merchant")
                ? ok(merchantInfo(o.getAsJsonObject("merchant")))
                : error(404, "NOT_FOUND", "This organization has no merchant account.")));
        route("GET", "/v3/organizations/{}/merchants/{}/status", r -> withOrganization(r, o -> {
            JsonObject merchant = o.getAsJsonObject("merchant");
            if (merchant == null || !str(merchant, "id").equals(r.params[1])) {
                return error(404, "NOT_FOUND", "No such merchant account.");
            }
            JsonObject status = new JsonObject();
            status.addProperty("created", str(merchant, "created"));
            status.addProperty("status", merchant.has("status") ? str(merchant, "status") : "PENDING");
            return ok(status);
        }));
        route("GET", "/v3/organizations/{}/stripe_status", r -> withOrganization(r, o -> {
            JsonObject merchant = o.getAsJsonObject("merchant");
            JsonObject status = new JsonObject();
            status.addProperty("enabled", merchant != null && merchant.has("stripe_enabled") && merchant.get("stripe_enabled").getAsBoolean());
            if (merchant != null) {
                status.addProperty("country", str(merchant, "country"));
                status.addProperty("reason", merchant.has("stripe_reason") ? str(merchant, "stripe_reason") : null);
            } else {
                status.addProperty("reason", "no_merchant_account");
            }
            return ok(status);
        }));
        // the organization's payout settings (its merchant account), as the mobile BFF serves them
        route("GET", "/organizer-mobile/api/payout-settings", r -> {
            r.params = new String[] {r.query.get("organizationId")};
            return withOrganization(r, o -> ok(payoutSettings(o.getAsJsonObject("merchant"))));
        });
        route("GET", "/v3/organizations/{}/members", r -> withOrganization(r, o -> page(r, membersOf(str(o, "id")), "members", m -> m)));
        // pricing package (assortment): the organization's plan, and the seed's fee rates by country and currency
        route("GET", "/v3/organizations/{}/assortment", r -> withOrganization(r, o -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("plan", o.has("assortment_plan") ? str(o, "assortment_plan") : "package1");
            return ok(answer);
        }));
        route("POST", "/v3/organizations/{}/assortment", r -> withOrganization(r, o -> {
            String plan = str(r.body, "plan");
            if (!Set.of("package1", "package2", "package3").contains(plan)) {
                return argumentsError("plan", "Must be one of package1, package2, package3");
            }
            o.addProperty("assortment_plan", plan);
            return noContent();
        }));
        route("GET", "/v3/checkout_settings/countries_currencies", r -> ok(countriesCurrencies()));
        route("GET", "/v3/pricing/fee_rates", r -> page(r, feeRates(r.query), "fee_rates", this::feeRate));
        // the organization's roles and invitations
        route("GET", "/v3/organizations/{}/roles", r -> withOrganization(r, o -> page(r, store.rolesOf(str(o, "id")), "roles", this::role)));
        route("GET", "/v3/organizations/{}/invitations", r -> withOrganization(r, o -> page(r,
                store.invitationsOf(str(o, "id"), Arrays.asList(r.query.getOrDefault("status", "pending,sent").split(","))),
                "invitations", this::invitation)));
        route("POST", "/v3/organizations/{}/invitations", this::invite);
        route("DELETE", "/v3/organizations/{}/invitations/{}", r -> withOrganization(r, o -> {
            JsonObject invitation = store.invitations.get(r.params[1]);
            if (invitation == null || !str(invitation, "organization_id").equals(str(o, "id"))) {
                return error(404, "NOT_FOUND", "No such invitation.");
            }
            store.invitations.remove(r.params[1]);
            return noContent();
        }));
        // events
        // the members' grants: a role on the organization or on one of its events (a member's roles, a member removed)
        route("GET", "/v3/organizations/{}/grants", r -> withOrganization(r, o -> page(r, store.grantsOf(str(o, "id")), "grants", this::grant)));
        route("POST", "/v3/organizations/{}/grants", this::createGrants);
        route("DELETE", "/v3/organizations/{}/grants", this::deleteGrants);
        route("GET", "/v3/organizations/{}/events", r -> withOrganization(r, o -> page(r, filterEvents(r, seriesShown(r, store.eventsOf(str(o, "id")))), "events", this::event)));
        route("POST", "/v3/organizations/{}/events", r -> withOrganization(r, o -> ok(event(store.addEvent(str(o, "id"), r.body)))));
        route("GET", "/v3/events/{}", r -> withEvent(r, e -> ok(event(e))));
        route("GET", "/organizer-mobile/api/android/events/{}", r -> withEvent(r, e -> ok(event(e))));
        route("POST", "/v3/events/{}", r -> withEvent(r, e -> {
            store.updateEvent(e, r.body);
            return ok(event(e));
        }));
        route("DELETE", "/v3/events/{}", r -> withEvent(r, e -> issued(e).isEmpty() ? setStatus(e, "deleted")
                : error(400, "CANNOT_DELETE", "An event with orders cannot be deleted.")));
        route("POST", "/v3/events/{}/publish", r -> withEvent(r, e -> !"draft".equals(str(e, "status"))
                ? error(400, "ALREADY_PUBLISHED_OR_DELETED", "Only a draft event can be published.")
                : store.ticketClassesOf(str(e, "id")).isEmpty() ? error(400, "CANNOT_PUBLISH", "An event needs tickets to be published.")
                : setStatus(e, "live")));
        route("POST", "/v3/events/{}/unpublish", r -> withEvent(r, e -> !"live".equals(str(e, "status"))
                ? error(400, "NOT_PUBLISHED", "The event is not published.")
                : !issued(e).isEmpty() ? error(400, "CANNOT_UNPUBLISH", "An event with orders cannot be unpublished.")
                : setStatus(e, "draft")));
        route("POST", "/v3/events/{}/cancel", r -> withEvent(r, e -> "canceled".equals(str(e, "status"))
                ? error(400, "ALREADY_CANCELED", "The event is already canceled.") : setStatus(e, "canceled")));
        route("POST", "/v3/events/{}/refund_policy", r -> withEvent(r, e -> {
            String policy = r.body.has("refund_policy.refund_policy") ? str(r.body, "refund_policy.refund_policy") : str(r.body, "refund_policy");
            e.addProperty("refund_policy", policy);
            return noContent();
        }));
        route("POST", "/v3/events/{}/display_settings", r -> withEvent(r, e -> {
            for (Map.Entry<String, JsonElement> entry : r.body.entrySet()) {
                e.add(entry.getKey().replace("display_settings.", ""), entry.getValue());
            }
            return noContent();
        }));
        route("GET", "/v3/events/{}/payment_options", r -> withEvent(r, e -> page(r, store.paymentOptionsOf(e), "payment_options", o -> o)));
        // the organization's venues (the event creation's venue step lists them before a search)
        route("GET", "/v3/organizations/{}/venues", r -> withOrganization(r, o -> page(r, store.venuesOf(str(o, "id")), "venues", v -> v)));
        route("POST", "/v3/organizations/{}/venues", r -> withOrganization(r, o -> ok(store.addVenue(str(o, "id"), r.body))));
        route("GET", "/v3/organizations/{}/event_groups", r -> withOrganization(r, o -> page(r, new ArrayList<>(), "event_groups", g -> g)));
        route("GET", "/v3/series/{}/events", r -> {
            List<JsonObject> series = new ArrayList<>();
            for (JsonObject event : store.events.values()) {
                if (r.params[0].equals(str(event, "series_id")) && !r.params[0].equals(str(event, "id")) && store.roleOf(str(r.user, "id"), str(event, "organization_id")) != null) {
                    series.add(event);
                }
            }
            return page(r, filterEvents(r, series), "events", this::event);
        });
        route("GET", "/v3/organizations/{}/organizers", r -> withOrganization(r, o -> {
            List<JsonObject> organizers = new ArrayList<>();
            organizers.add(organizerOf(o));
            for (JsonObject organizer : store.organizers.values()) {
                if (str(o, "id").equals(str(organizer, "organization_id"))) {
                    organizers.add(organizer(organizer));
                }
            }
            return page(r, organizers, "organizers", x -> x);
        }));
        route("POST", "/v3/organizations/{}/organizers", r -> withOrganization(r, o -> {
            JsonObject fields = r.body.has("organizer") ? r.body.getAsJsonObject("organizer") : r.body;
            String name = str(fields, "name");
            if (name == null || name.trim().isEmpty()) {
                return argumentsError("organizer.name", "Cannot be blank");
            }
            return ok(organizer(store.addOrganizer(str(o, "id"), fields)));
        }));
        // feature flags as the Split SDK fetches them (https://sdk.split.io/api): the seed's treatments
        open("GET", "/api/splitChanges", this::splitChanges);
        open("GET", "/api/mySegments/{}", r -> {
            JsonObject answer = new JsonObject();
            answer.add("mySegments", new JsonArray());
            return ok(answer);
        });
        // timed-entry sessions, by the event's local dates
        for (String prefix : new String[] {"/organizer-mobile/api", "/timed-entry/api"}) {
            route("GET", prefix + "/events/{}/sessions/dates", r -> withEvent(r, e -> sessionDates(r, e)));
            route("GET", prefix + "/events/{}/sessions", r -> withEvent(r, e -> sessionsOn(r, e)));
        }
        // ticket classes
        route("GET", "/v3/events/{}/ticket_classes", r -> withEvent(r, e -> page(r, store.ticketClassesOf(str(e, "id")), "ticket_classes", this::ticketClass)));
        route("GET", "/organizer-mobile/api/events/{}/ticket-classes", r -> withEvent(r, e -> page(r, store.ticketClassesOf(str(e, "id")), "ticket_classes", this::ticketClass)));
        // with a code, its discount's prices; an unknown code is refused as the "code" argument
        route("GET", "/v3/events/{}/ticket_classes/for_sale", r -> withEvent(r, e -> {
            JsonObject discount = r.query.get("code") == null ? null : store.discountByCode(str(e, "id"), r.query.get("code"));
            if (r.query.get("code") != null && discount == null) {
                return argumentsError("code", "Invalid code");
            }
            return page(r, forSale(e), "ticket_classes", "true".equals(r.query.get("use_composite_variants"))
                    ? tc -> ticketClassWithVariant(tc, discount) : this::ticketClass);
        }));
        route("POST", "/v3/events/{}/ticket_classes", r -> withEvent(r, e -> ok(ticketClass(store.addTicketClass(str(e, "id"), r.body)))));
        route("POST", "/v3/events/{}/ticket_classes/{}", r -> withTicketClass(r, tc -> {
            store.updateTicketClass(tc, r.body);
            return ok(ticketClass(tc));
        }));
        route("DELETE", "/v3/events/{}/ticket_classes/{}", r -> withTicketClass(r, tc -> {
            store.ticketClasses.remove(str(tc, "id"));
            return noContent();
        }));
        // discount (promo) codes
        route("GET", "/v3/organizations/{}/discounts", r -> withOrganization(r, o -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject discount : store.discounts.values()) {
                if (str(o, "id").equals(str(discount, "organization_id"))
                        && (r.query.get("event_id") == null || r.query.get("event_id").equals(str(discount, "event_id")))) {
                    found.add(discount);
                }
            }
            return page(r, found, "discounts", d -> d);
        }));
        route("POST", "/v3/organizations/{}/discounts", r -> withOrganization(r, o -> {
            JsonObject fields = r.body.has("discount") ? r.body.getAsJsonObject("discount") : r.body;
            JsonObject event = store.events.get(str(fields, "event_id"));
            if (event == null || !str(o, "id").equals(str(event, "organization_id"))) {
                return argumentsError("discount.event_id", "Unknown event");
            }
            if (str(fields, "code") == null || store.discountByCode(str(event, "id"), str(fields, "code")) != null) {
                return argumentsError("discount.code", str(fields, "code") == null ? "Cannot be blank" : "Already taken");
            }
            return ok(store.addDiscount(str(o, "id"), fields));
        }));
        route("POST", "/v3/discounts/{}", r -> withDiscount(r, d -> {
            JsonObject fields = r.body.has("discount") ? r.body.getAsJsonObject("discount") : r.body;
            JsonObject taken = str(fields, "code") == null ? null : store.discountByCode(str(d, "event_id"), str(fields, "code"));
            if (taken != null && taken != d) {
                return argumentsError("discount.code", "Already taken");
            }
            store.updateDiscount(d, fields);
            return ok(d);
        }));
        route("DELETE", "/v3/discounts/{}", r -> withDiscount(r, d -> {
            store.discounts.remove(str(d, "id"));
            return noContent();
        }));
        // check-in sync
        route("GET", "/v3/events/{}/attendee_sync", r -> withEvent(r, e -> syncPage(r, issued(e), "attendees", this::attendeeSync)));
        route("GET", "/organizer-mobile/api/events/{}/attendee-sync", r -> withEvent(r, e -> syncPage(r, issued(e), "attendees", this::attendeeSync)));
        route("POST", "/v3/events/{}/attendee_sync", this::pushAttendees);
        route("POST", "/organizer-mobile/api/events/{}/attendee-sync", this::pushAttendees);
        route("GET", "/v3/events/{}/associations", r -> withEvent(r, e -> syncPage(r, associationsOf(str(e, "id")), "associations", a -> a)));
        route("GET", "/organizer-mobile/api/events/{}/associations", r -> withEvent(r, e -> syncPage(r, associationsOf(str(e, "id")), "associations", a -> a)));
        route("POST", "/v3/events/{}/associations/bulk", this::pushAssociations);
        route("POST", "/v3/reports/log_barcode_activity", r -> {
            for (JsonElement activity : array(r.body, "activities")) {
                synchronized (store) {
                    store.barcodeActivity.add(activity.getAsJsonObject());
                }
            }
            return noContent();
        });
        route("GET", "/v3/reports/checkin_counts", r -> checkInCounts(r, r.query.get("event_ids")));
        route("GET", "/organizer-mobile/api/reports/checkin-counts", r -> checkInCounts(r, r.query.get("eventIds")));
        // orders (sell at the door), refunds
        route("POST", "/v3/orders/create", this::createOrder);
        route("GET", "/v3/orders/refund_policy", this::refundPolicies);
        route("GET", "/v3/orders/{}/cost_details", r -> withOrder(r, this::costDetails));
        route("GET", "/v3/orders/{}/attendees", r -> withOrder(r, o -> page(r, store.attendeesOfOrder(str(o, "id")), "attendees", this::attendee)));
        route("GET", "/v3/events/{}/attendees/{}", r -> withAttendee(r, a -> ok(attendee(a))));
        route("POST", "/v3/orders/{}/resend_confirmation_email", r -> withOrder(r, o -> {
            if (!"placed".equals(str(o, "status"))) {
                return error(400, "INVALID_ORDER_STATE", "Only a placed order has a confirmation to send.");
            }
            JsonObject request = new JsonObject();
            request.addProperty("kind", "order_confirmation");
            request.addProperty("email", str(r.body, "recipient_email") != null ? str(r.body, "recipient_email") : str(o, "email"));
            request.addProperty("order_id", str(o, "id"));
            request.add("receipt_only", r.body.has("receipt_only") ? r.body.get("receipt_only") : new JsonPrimitive(false));
            request.addProperty("date", iso(new Date()));
            store.emailRequests.add(request);
            return noContent();
        }));
        route("GET", "/v3/organizations/{}/orders/search", r -> withOrganization(r, o -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject event : store.eventsOf(str(o, "id"))) {
                found.addAll(searchOrders(r, event));
            }
            return page(r, found, "orders", order -> {
                JsonObject answer = order(order);
                answer.add("event", event(store.events.get(str(order, "event_id"))));
                return answer;
            });
        }));
        route("GET", "/v3/events/{}/delivery_methods", r -> withEvent(r, e -> {
            List<JsonObject> methods = new ArrayList<>();
            for (JsonElement id : e.has("delivery_methods") ? array(e, "delivery_methods") : defaultDeliveryMethods()) {
                JsonObject method = new JsonObject();
                method.add("id", id);
                method.add("countries", JsonNull.INSTANCE);
                method.add("cutoff_date", JsonNull.INSTANCE);
                methods.add(method);
            }
            return page(r, methods, "delivery_methods", m -> m);
        }));
        route("GET", "/v3/organizations/{}/reports/fulfillment_summary", r -> withOrganization(r, o ->
                fulfillmentSummary(o, r.query.get("event_ids"), r.query.get("filter_by"))));
        route("GET", "/organizer-mobile/api/organization/{}/reports/fulfillment-summary", r -> withOrganization(r, o ->
                fulfillmentSummary(o, r.query.get("eventIds"), r.query.get("filterBy"))));
        route("GET", "/v3/push_preference", r -> ok(pushPreferences(r, r.query.get("application"))));
        route("POST", "/v3/push_preference", r -> {
            synchronized (store) {
                for (Map.Entry<String, JsonElement> entry : r.body.entrySet()) {
                    if (!entry.getKey().equals("application")) {
                        store.pushPreferences.computeIfAbsent(str(r.user, "id") + "/" + str(r.body, "application"),
                                k -> new java.util.LinkedHashMap<>()).put(entry.getKey(), entry.getValue().getAsBoolean());
                    }
                }
            }
            return noContent();
        });
        route("GET", "/v3/orders/{}", r -> withOrder(r, o -> ok(order(o))));
        route("POST", "/v3/orders/{}/attendees", r -> withOrder(r, o -> assignTickets(r, o)));
        route("POST", "/v3/orders/{}", r -> withOrder(r, o -> {
            if (r.body.has("basic_data") || r.body.has("answers")) {
                return saveSurvey(r, o);
            }
            JsonObject fields = r.body.has("order") ? r.body.getAsJsonObject("order") : r.body;
            for (String key : new String[] {"first_name", "last_name", "email"}) {
                if (fields.has(key) && !fields.get(key).isJsonNull()) {
                    o.add(key, fields.get(key));
                }
            }
            if (fields.has("delivery_methods")) {
                o.add("delivery_methods", fields.get("delivery_methods"));
            }
            return ok(new JsonObject());
        }));
        route("POST", "/v3/orders/{}/payment_methods", r -> withOrder(r, o -> {
            if (!"started".equals(str(o, "status"))) {
                return error(400, "INVALID_ORDER_STATE", "Payment can only be added to a started order.");
            }
            JsonArray payments = array(r.body, "payment_methods");
            JsonObject details = payments.size() == 0 || !payments.get(0).isJsonObject() ? null
                    : payments.get(0).getAsJsonObject().getAsJsonObject("payment_instrument_details");
            if (details != null && "MERCADO_PAGO_POS".equals(str(details, "instrument_type"))) {
                return mercadoPagoPayment(o, payments, details);
            }
            o.add("payment_methods", payments);
            o.addProperty("changed", iso(new Date()));
            return r.query.containsKey("expand") ? ok(order(o)) : ok(new JsonObject());
        }));
        // The web checkout the app's card payment webview opens (www.{host}.com): a card form for the order; the form
        // posted sets the card as the order's payment, and the answer tells the app, through its JavaScript bridge.
        route("GET", "/checkout-external", r -> withCheckoutOrder(r, o -> html(200, checkoutForm(r, o, ""))));
        open("POST", "/checkout-external", this::checkoutPayment);
        // The web seat picker the app's pick-seats webview opens (www.{host}.com) for a reserved-seating event: the
        // event's free seats; the seat posted becomes a ticket of the order on that seat, and the answer tells the app.
        route("GET", "/reserved/pick-widget/{}", r -> withSeatOrder(r, o -> html(200, seatForm(r, o, ""))));
        open("POST", "/reserved/pick-widget/{}", this::pickSeat);
        route("POST", "/v3/orders/{}/place", r -> withOrder(r, o -> place(r, o)));
        route("POST", "/v3/orders/{}/finalize", r -> withOrder(r, o -> place(r, o)));
        route("POST", "/v3/orders/{}/abandon", r -> withOrder(r, o -> {
            if (!"started".equals(str(o, "status"))) {
                return error(400, "INVALID_ORDER_STATE", "Only a started order can be abandoned.");
            }
            o.addProperty("status", "abandoned");
            for (JsonObject attendee : store.attendeesOfOrder(str(o, "id"))) {
                store.attendees.remove(str(attendee, "id"));
            }
            return noContent();
        }));
        route("POST", "/v3/orders/{}/cancel", r -> withOrder(r, o -> {
            if (costOf(o) != 0) {
                return error(400, "INVALID_ORDER_STATE", "Only a free order can be cancelled.");
            }
            return refund(o, "deleted");
        }));
        route("POST", "/v3/orders/{}/refunds", r -> withOrder(r, o -> recordRefund(r, o, "full", refund(o, "refunded"))));
        route("POST", "/v3/orders/{}/itemized_refunds", r -> withOrder(r, o -> recordRefund(r, o, "itemized", itemizedRefund(r, o))));
        route("POST", "/v3/orders/{}/itemized_refund_items", r -> withOrder(r, o -> recordRefund(r, o, "itemized", itemizedRefund(r, o))));
        route("POST", "/v3/refund_requests/{}", this::answerRefundRequest);
        route("GET", "/v3/events/{}/orders/search", r -> withEvent(r, e -> page(r, searchOrders(r, e), "orders", this::order)));
        route("GET", "/v3/events/{}/orders", r -> withEvent(r, e -> page(r, searchOrders(r, e), "orders", this::order)));
        // guest lists and guests (a guest's tickets are attendees of a comp order)
        route("GET", "/v3/events/{}/guestlists", r -> withEvent(r, e -> page(r, guestListsOf(r, e), "guestlists", this::guestList)));
        route("POST", "/v3/guestlists", this::createGuestList);
        route("POST", "/v3/guestlists/{}", r -> withGuestList(r, l -> {
            l.addProperty("name", str(r.body, "guestlist.name"));
            return ok(guestList(l));
        }));
        route("DELETE", "/v3/guestlists/{}", r -> withGuestList(r, l -> {
            store.guestLists.remove(str(l, "id"));
            for (JsonObject guest : new ArrayList<>(store.guests.values())) {
                if (str(l, "id").equals(str(guest, "guestlist_id"))) {
                    removeGuest(guest);
                }
            }
            return noContent();
        }));
        route("GET", "/v3/guestlists/{}/guests", r -> withGuestList(r, l -> page(r, guestsOf(r, l), "guests", this::guest)));
        route("POST", "/v3/guests", this::createGuest);
        route("GET", "/v3/guests/{}", r -> withGuest(r, g -> ok(guest(g))));
        route("DELETE", "/v3/guests/{}", r -> withGuest(r, g -> {
            removeGuest(g);
            return noContent();
        }));
        // guest lists as the mobile BFF serves them (features/guestlist), on the same records
        String bff = "/organizer-mobile/api/events/{}/guestlists";
        route("GET", bff, r -> withEvent(r, e -> {
            JsonArray lists = new JsonArray();
            guestListsOf(r, e).forEach(l -> lists.add(bffGuestList(l)));
            JsonObject answer = new JsonObject();
            answer.add("guestlists", lists);
            return ok(answer);
        }));
        route("POST", bff, r -> withEvent(r, e -> {
            r.body.addProperty("guestlist.event_id", str(e, "id"));
            r.body.addProperty("guestlist.name", str(r.body, "guestlist_name"));
            Response created = createGuestList(r);
            return created.status != 200 ? created
                    : bffWrap("guestlist", bffGuestList(store.guestLists.get(str(created.body.getAsJsonObject(), "id"))));
        }));
        route("POST", bff + "/{}", r -> withBffGuestList(r, l -> {
            String name = str(r.body, "guestlist_name");
            if (name == null || name.isEmpty()) {
                return argumentsError("guestlist_name", "Cannot be blank");
            }
            l.addProperty("name", name);
            return bffWrap("guestlist", bffGuestList(l));
        }));
        route("DELETE", bff + "/{}", r -> withBffGuestList(r, l -> {
            store.guestLists.remove(str(l, "id"));
            for (JsonObject guest : new ArrayList<>(store.guests.values())) {
                if (str(l, "id").equals(str(guest, "guestlist_id"))) {
                    removeGuest(guest);
                }
            }
            return noContent();
        }));
        route("GET", bff + "/{}/guests", r -> withBffGuestList(r, l -> {
            JsonArray guests = new JsonArray();
            guestsOf(r, l).forEach(g -> guests.add(bffGuest(g)));
            JsonObject answer = new JsonObject();
            answer.add("guests", guests);
            return ok(answer);
        }));
        route("POST", bff + "/{}/guests", r -> withBffGuestList(r, l -> {
            // one ticket for the guest and one for each sub-guest, of the ticket class asked for
            JsonObject body = new JsonObject();
            JsonObject guest = new JsonObject();
            guest.addProperty("guestlist_id", str(l, "id"));
            for (String key : new String[] {"first_name", "last_name", "email"}) {
                guest.add(key, r.body.has(key) ? r.body.get(key) : JsonNull.INSTANCE);
            }
            guest.add("invited_by", r.body.has("inviter_name") ? r.body.get("inviter_name") : JsonNull.INSTANCE);
            guest.add("arrival_notification_enabled", r.body.has("should_notify_on_check_in")
                    ? r.body.get("should_notify_on_check_in") : new JsonPrimitive(false));
            body.add("guest", guest);
            JsonObject ticket = new JsonObject();
            ticket.add("ticket_class_id", r.body.get("ticket_class_id"));
            ticket.addProperty("quantity", 1 + intOf(r.body, "subguests_count"));
            JsonArray tickets = new JsonArray();
            tickets.add(ticket);
            body.add("tickets", tickets);
            Request inner = new Request("POST", r.path, r.query, body, r.authorization);
            inner.user = r.user;
            Response created = createGuest(inner);
            if (created.status != 200) {
                return created;
            }
            JsonObject stored = store.guests.get(str(created.body.getAsJsonObject(), "id"));
            stored.add("notes", r.body.has("notes") ? r.body.get("notes") : JsonNull.INSTANCE);
            stored.addProperty("email_confirmation", r.body.has("should_send_email_confirmation")
                    && r.body.get("should_send_email_confirmation").getAsBoolean());
            if (stored.get("email_confirmation").getAsBoolean() && str(stored, "email") != null) {
                JsonObject request = new JsonObject();
                request.addProperty("kind", "guest_confirmation");
                request.addProperty("email", str(stored, "email"));
                request.addProperty("order_id", str(stored, "order_id"));
                request.addProperty("date", iso(new Date()));
                store.emailRequests.add(request);
            }
            return bffWrap("guest", bffGuest(stored));
        }));
        route("GET", bff + "/{}/guests/{}", r -> withBffGuest(r, g -> {
            JsonObject answer = bffGuest(g);
            answer.add("guestlist", bffGuestList(store.guestLists.get(str(g, "guestlist_id"))));
            return ok(answer);
        }));
        route("DELETE", bff + "/{}/guests/{}", r -> withBffGuest(r, g -> {
            removeGuest(g);
            return noContent();
        }));
        route("GET", "/organizer-mobile/api/events/{}/attendees/{}/guest", r -> withAttendee(r, a -> {
            for (JsonObject guest : store.guests.values()) {
                if (str(a, "order_id").equals(str(guest, "order_id"))) {
                    JsonObject answer = new JsonObject();
                    answer.add("guest", bffGuest(guest));
                    answer.add("subguests", bffSubGuests(guest));
                    return ok(answer);
                }
            }
            return error(404, "NOT_FOUND", "This attendee is no guest.");
        }));
        // notes
        route("GET", "/v3/orders/{}/notes", r -> withOrder(r, o -> page(r, notesOf(str(o, "id"), null), "notes", n -> n)));
        route("POST", "/v3/orders/{}/notes", r -> withOrder(r, o -> ok(addNote(r, o, null))));
        route("GET", "/v3/events/{}/attendees/{}/notes", r -> withAttendee(r, a -> page(r, notesOf(str(a, "order_id"), str(a, "id")), "notes", n -> n)));
        route("POST", "/v3/events/{}/attendees/{}/notes", r -> withAttendee(r, a -> ok(addNote(r, store.orders.get(str(a, "order_id")), a))));
        // printed marks
        route("POST", "/v3/fulfillment/mark_as_printed", this::markPrinted);
        route("GET", "/v3/fulfillment/orders", this::fulfillmentOrders);
        // device names
        route("GET", "/v3/devices/me", r -> ok(device(r)));
        route("GET", "/organizer-mobile/api/devices", r -> ok(device(r)));
        route("POST", "/v3/devices/{}", this::nameDevice);
        route("POST", "/organizer-mobile/api/devices/{}", this::nameDevice);
        // push-token registrations
        route("POST", "/v3/push_device_registration", r -> {
            JsonObject registration = r.body.has("registration") ? r.body.getAsJsonObject("registration") : r.body;
            synchronized (store) {
                JsonObject stored = registration.deepCopy();
                stored.addProperty("user_id", str(r.user, "id"));
                stored.addProperty("date", iso(new Date()));
                store.pushRegistrations.put(str(r.user, "id") + "/" + str(registration, "device_token"), stored);
            }
            return noContent();
        });
        // WisePOS card readers of an organization
        route("GET", "/organizer-mobile/api/stripe-readers/{}/list", r -> withOrganization(r, o -> {
            JsonArray readers = new JsonArray();
            for (JsonObject reader : store.cardReaders.values()) {
                if (str(o, "id").equals(str(reader, "organization_id"))) {
                    readers.add(cardReader(reader));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("readers", readers);
            return ok(answer);
        }));
        route("POST", "/organizer-mobile/api/stripe-readers/{}/create", r -> withOrganization(r, o -> {
            String code = str(r.body, "registrationCode");
            if (code == null || code.isEmpty()) {
                return error(400, "INVALID_REGISTRATION_CODE", "A registration code is needed.");
            }
            JsonObject reader = new JsonObject();
            reader.addProperty("id", "tmr_" + store.newId());
            reader.addProperty("organization_id", str(o, "id"));
            reader.addProperty("deviceType", "bbpos_wisepos_e");
            reader.addProperty("label", r.body.has("label") && !r.body.get("label").isJsonNull() ? str(r.body, "label") : code);
            reader.addProperty("location", str(r.body, "location"));
            reader.addProperty("createdAt", iso(new Date()));
            reader.addProperty("serialNumber", store.cardReaderDevices.getOrDefault(code, "WSC" + code.toUpperCase().replaceAll("[^A-Z0-9]", "")));
            store.cardReaders.put(str(reader, "id"), reader);
            return ok(cardReader(reader));
        }));
        route("GET", "/organizer-mobile/api/stripe-readers/{}/delete", r -> withOrganization(r, o -> {
            JsonObject reader = store.cardReaders.get(r.query.get("readerId"));
            boolean deleted = reader != null && str(o, "id").equals(str(reader, "organization_id"))
                    && store.cardReaders.remove(str(reader, "id")) != null;
            JsonObject answer = new JsonObject();
            answer.addProperty("deleted", deleted);
            return ok(answer);
        }));
        // payment intents made through the Stripe Terminal stand-in, and its connection tokens
        open("POST", "(?:/v3)?/create_payment_intent", this::createPaymentIntent);
        open("POST", "(?:/v3)?/capture_payment_intent", r -> paymentIntentStatus(r, "requires_capture", "succeeded"));
        open("POST", "(?:/v3)?/cancel_payment_intent", r -> paymentIntentStatus(r, null, "canceled"));
        route("POST", "/v3/payments/stripe/android_connection_token", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", "pst_" + store.issueToken(r.user));
            return ok(answer);
        });
        // sales report, from placed orders
        route("GET", "/v3/organizations/{}/reports/sales", r -> withOrganization(r, o -> salesReport(r, o, r.query.get("event_ids"), r.query.get("date_facet"),
                r.query.containsKey("filter_by") ? r.query.get("filter_by") : r.query.get("filterBy"))));
        route("GET", "/organizer-mobile/api/organization/{}/reports/sales", r -> withOrganization(r, o -> salesReport(r, o, r.query.get("eventIds"),
                r.query.get("dateFacet"), r.query.get("filterBy"))));
        // permissions
        route("POST", "/v3/permissions/calculate", this::permissions);
    }

    Response handle(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(request.path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            request.params = new String[matcher.groupCount()];
            for (int i = 0; i < request.params.length; i++) {
                request.params[i] = matcher.group(i + 1);
            }
            if (!route.open) {
                request.user = store.userForToken(request.authorization);
                if (request.user == null) {
                    return error(401, "INVALID_AUTH", "The OAuth token you provided was invalid.");
                }
            }
            return route.handler.handle(request);
        }
        return pathKnown ? error(405, "METHOD_NOT_ALLOWED", request.method) : error(404, "NOT_FOUND", request.path);
    }

    private void open(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    private static final int EMAILS_PER_HOUR = 3;

    private void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    // ---- login and account ----

    private Response lookup(Request r) {
        JsonObject user = store.userByEmail(str(r.body, "email"));
        JsonObject answer = new JsonObject();
        answer.addProperty("user_id", user == null ? null : str(user, "id"));
        answer.addProperty("exists", user != null);
        answer.addProperty("is_email_verified", user != null && user.get("verified").getAsBoolean());
        JsonArray methods = new JsonArray();
        if (user != null && str(user, "password") != null) {
            methods.add("password");
        }
        answer.add("sign_in_methods", methods);
        return ok(answer);
    }

    private Response login(Request r) {
        JsonObject user = store.userByEmail(str(r.body, "email_address"));
        if (user == null) {
            return error(400, "ACCESS_DENIED", "No user with this email address and password.");
        }
        if (str(user, "password") == null) {
            return error(400, "USER_HAS_NO_PASSWORD", "This account has no password.");
        }
        if (!str(user, "password").equals(str(r.body, "password"))) {
            return error(400, "ACCESS_DENIED", "No user with this email address and password.");
        }
        // a login through the Play Integrity step carries its token; one without (NoNeeded) goes on
        if (r.body.has("integrity_token") && !acceptIntegrityToken(str(r.body, "integrity_token"))) {
            return error(400, "INVALID_INTEGRITY_CHECK", "The device integrity check failed.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("oauth_token", store.issueToken(user));
        answer.addProperty("id", str(user, "id"));
        answer.addProperty("name", str(user, "first_name") + " " + str(user, "last_name"));
        answer.addProperty("first_name", str(user, "first_name"));
        answer.addProperty("last_name", str(user, "last_name"));
        answer.addProperty("is_public", false);
        return ok(answer);
    }

    private List<JsonObject> timeZones() {
        List<JsonObject> zones = new ArrayList<>();
        for (String id : new java.util.TreeSet<>(java.time.ZoneId.getAvailableZoneIds())) {
            java.time.ZoneOffset offset = java.time.ZoneId.of(id).getRules().getOffset(java.time.Instant.now());
            JsonObject zone = new JsonObject();
            zone.addProperty("timezone", id);
            zone.addProperty("label", "(GMT" + (offset.getTotalSeconds() == 0 ? "" : offset.getId()) + ") " + id.replace('_', ' '));
            zones.add(zone);
        }
        return zones;
    }

    private List<JsonObject> countries() {
        Set<String> zipRequired = new HashSet<>();
        for (JsonElement code : array(store.reference, "zip_required_countries")) {
            zipRequired.add(code.getAsString());
        }
        List<JsonObject> countries = new ArrayList<>();
        for (String code : java.util.Locale.getISOCountries()) {
            JsonObject country = new JsonObject();
            country.addProperty("code", code);
            country.addProperty("label", new java.util.Locale("", code).getDisplayCountry(java.util.Locale.US));
            JsonObject mobile = new JsonObject();
            mobile.addProperty("zip_required", zipRequired.contains(code));
            country.add("mobile", mobile);
            countries.add(country);
        }
        countries.sort(Comparator.comparing(c -> str(c, "label")));
        return countries;
    }

    private List<JsonObject> referenceList(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : array(store.reference, key)) {
            list.add(item.getAsJsonObject());
        }
        return list;
    }

    /** The RSA public key the app encrypts card data with (PEM), and the SHA-256 of it that names it. */
    private JsonObject paymentPublicKey() {
        try {
            synchronized (store) {
                if (store.paymentKeys == null) {
                    java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                    generator.initialize(2048);
                    store.paymentKeys = generator.generateKeyPair();
                }
            }
            byte[] encoded = store.paymentKeys.getPublic().getEncoded();
            StringBuilder hash = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(encoded)) {
                hash.append(String.format("%02x", b));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("hash", hash.toString());
            answer.addProperty("pem", "-----BEGIN PUBLIC KEY-----\n"
                    + java.util.Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(encoded) + "\n-----END PUBLIC KEY-----");
            return answer;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes an integrity token only when it carries a nonce handed out here and not used yet (the
     * device stand-in, stubs/com/callevik/stubs/playintegrity, puts the request's nonce in its
     * base64url JSON token); every token is recorded, with the nonce it carried or none.
     */
    private boolean acceptIntegrityToken(String token) {
        if (token == null || token.trim().isEmpty()) {
            return false;
        }
        return store.useIntegrityToken(token) != null;
    }

    private Response signUp(Request r) {
        JsonObject fields = r.body.has("user") ? r.body.getAsJsonObject("user") : r.body;
        String email = str(fields, "email");
        if (email == null || !email.contains("@")) {
            return error(400, "USER_EMAIL_INVALID", "A valid email address is needed.");
        }
        if (store.userByEmail(email) != null) {
            return error(400, "DUPLICATE_EMAIL", "An account with this email address exists.");
        }
        JsonObject user = store.addUser(email, str(r.body, "password"), str(fields, "first_name"), str(fields, "last_name"));
        // A new account comes with an organization of its own (named after the user), which it owns.
        String owner = String.join(" ", Arrays.asList(str(user, "first_name"), str(user, "last_name")).stream()
                .filter(part -> part != null && !part.isEmpty()).toArray(String[]::new));
        JsonObject organization = store.addOrganization(owner.isEmpty() ? email : owner, null);
        store.addMember(str(organization, "id"), str(user, "id"), "owner");
        JsonObject answer = new JsonObject();
        answer.addProperty("oauth_token", store.issueToken(user));
        answer.addProperty("is_account_autolinked", false);
        answer.addProperty("is_account_linked", false);
        answer.addProperty("created", true);
        return ok(answer);
    }

    /** At most EMAILS_PER_HOUR e-mails (of any kind) go to one address in an hour; more are refused as rate-limited. */
    private Response recordEmail(Request r, String kind) {
        String email = r.body.has("email") ? str(r.body, "email") : str(r.body, "email_address");
        if (store.emailRequestsSince(email, new java.util.Date(System.currentTimeMillis() - 3_600_000L)) >= EMAILS_PER_HOUR) {
            return error(429, "HIT_RATE_LIMIT", "Too many e-mails were sent to this address; try again later.");
        }
        store.recordEmailRequest(kind, email);
        return noContent();
    }

    /** Sets a new password with the token of a recorded reset e-mail (StandInStore.emailRequests). */
    private Response resetPassword(Request r) {
        JsonObject request = store.useEmailToken("password_reset", str(r.body, "reset_token"));
        if (request == null || !str(request, "user_id").equals(str(r.body, "user_id"))) {
            return error(400, "INVALID_HASH", "The reset link is not valid.");
        }
        JsonObject user = store.users.get(str(request, "user_id"));
        user.addProperty("password", str(r.body, "password"));
        JsonObject answer = new JsonObject();
        answer.addProperty("email", str(user, "email"));
        return ok(answer);
    }

    /** Logs in with the token of a recorded passwordless e-mail, setting a password when asked. */
    private Response passwordless(Request r, boolean setPassword) {
        JsonObject request = store.useEmailToken("passwordless", str(r.body, "internal_token"));
        if (request == null) {
            return error(400, "TOKEN_NOT_AUTHORIZED", "The login link is not valid.");
        }
        JsonObject user = store.users.get(str(request, "user_id"));
        if (setPassword) {
            user.addProperty("password", str(r.body, "password"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(user, "id"));
        answer.addProperty("name", str(user, "first_name") + " " + str(user, "last_name"));
        answer.addProperty("oauth_token", store.issueToken(user));
        return ok(answer);
    }

    /** Unlinks one of the user's social accounts. */
    private Response deleteExternalIdentity(Request r) {
        synchronized (store) {
            JsonObject identity = store.externalIdentities.get(r.params[0]);
            if (identity == null || !str(identity, "user_id").equals(str(r.user, "id"))) {
                return error(404, "NOT_FOUND", "No such external identity.");
            }
            store.externalIdentities.remove(r.params[0]);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("deleted", true);
        return ok(answer);
    }

    private Response updateProfile(Request r) {
        if (!"me".equals(r.params[0]) && !r.params[0].equals(str(r.user, "id"))) {
            return error(403, "NOT_AUTHORIZED", "Only your own profile can be changed.");
        }
        JsonObject fields = r.body.has("user") ? r.body.getAsJsonObject("user") : r.body;
        for (String key : new String[] {"first_name", "last_name"}) {
            JsonElement value = fields.has(key) ? fields.get(key) : fields.get("user." + key);
            if (value != null && !value.isJsonNull()) {
                r.user.add(key, value);
            }
        }
        return ok(profile(r.user));
    }

    private JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", str(user, "id"));
        profile.addProperty("first_name", str(user, "first_name"));
        profile.addProperty("last_name", str(user, "last_name"));
        profile.addProperty("name", str(user, "first_name") + " " + str(user, "last_name"));
        JsonObject email = new JsonObject();
        email.addProperty("email", str(user, "email"));
        email.add("verified", user.get("verified"));
        email.addProperty("primary", true);
        JsonArray emails = new JsonArray();
        emails.add(email);
        profile.add("emails", emails);
        profile.add("image", JsonNull.INSTANCE);
        profile.add("image_id", JsonNull.INSTANCE);
        JsonObject mobileDisplay = new JsonObject();
        mobileDisplay.add("ga_partner_id", JsonNull.INSTANCE);
        mobileDisplay.addProperty("uses_new_permissions", !user.has("uses_new_permissions") || user.get("uses_new_permissions").getAsBoolean());
        profile.add("mobile_display", mobileDisplay);
        profile.addProperty("is_public", false);
        return profile;
    }

    // ---- organizations ----

    private Response createOrganization(Request r) {
        String name = r.body.has("organization.name") ? str(r.body, "organization.name") : str(r.body, "name");
        if (name == null && r.body.has("organization")) {
            name = str(r.body.getAsJsonObject("organization"), "name");
        }
        if (name == null || name.isEmpty()) {
            return argumentsError("name", "Cannot be blank");
        }
        JsonObject organization = store.addOrganization(name, null);
        store.addMember(str(organization, "id"), str(r.user, "id"), "owner");
        return ok(organization(organization));
    }

    private JsonObject organization(JsonObject organization) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(organization, "id"));
        answer.addProperty("name", str(organization, "name"));
        answer.add("image_small", JsonNull.INSTANCE);
        answer.addProperty("vertical", str(organization, "vertical"));
        return answer;
    }

    /** The countries and currencies the seed's fee rates are given in; a country's default is its first rate's currency. */
    private JsonObject countriesCurrencies() {
        Set<String> countries = new java.util.LinkedHashSet<>();
        Set<String> currencies = new java.util.LinkedHashSet<>();
        JsonObject defaults = new JsonObject();
        for (JsonElement element : array(store.reference, "fee_rates")) {
            JsonObject rate = element.getAsJsonObject();
            countries.add(str(rate, "country"));
            currencies.add(str(rate, "currency"));
            if (!defaults.has(str(rate, "country"))) {
                defaults.addProperty(str(rate, "country"), str(rate, "currency"));
            }
        }
        JsonObject answer = new JsonObject();
        JsonArray countryList = new JsonArray();
        countries.forEach(countryList::add);
        JsonArray currencyList = new JsonArray();
        currencies.forEach(currencyList::add);
        answer.add("countries", countryList);
        answer.add("currencies", currencyList);
        answer.add("default_currencies_by_country", defaults);
        return answer;
    }

    /** The seed's fee rates for the query's country and currency, of its plan ("any": every plan) or of any plan. */
    private List<JsonObject> feeRates(Map<String, String> query) {
        String plan = query.getOrDefault("plan", "any");
        List<JsonObject> rates = new ArrayList<>();
        for (JsonElement element : array(store.reference, "fee_rates")) {
            JsonObject rate = element.getAsJsonObject();
            if (str(rate, "country").equals(query.get("country")) && str(rate, "currency").equals(query.get("currency"))
                    && ("any".equals(plan) || plan.equals(str(rate, "plan")) || "any".equals(str(rate, "plan")))) {
                rates.add(rate);
            }
        }
        return rates;
    }

    /** A fee rate as the API gives it: its fixed part and minimum (minor units in the seed) as prices. */
    private JsonObject feeRate(JsonObject rate) {
        JsonObject answer = new JsonObject();
        answer.addProperty("fee_name", str(rate, "fee_name"));
        answer.addProperty("plan", str(rate, "plan"));
        answer.addProperty("percent", rate.has("percent") ? str(rate, "percent") : "0");
        answer.add("fixed", priceOf(str(rate, "currency"), intOf(rate, "fixed")));
        answer.add("minimum", rate.has("minimum") ? priceOf(str(rate, "currency"), intOf(rate, "minimum")) : JsonNull.INSTANCE);
        return answer;
    }

    private static JsonObject priceOf(String currency, int value) {
        JsonObject price = new JsonObject();
        price.addProperty("currency", currency);
        price.addProperty("value", value);
        return price;
    }

    private List<JsonObject> membersOf(String organizationId) {
        List<JsonObject> result = new ArrayList<>();
        synchronized (store) {
            for (JsonObject member : store.members) {
                if (str(member, "organization_id").equals(organizationId)) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("id", str(member, "id"));
                    answer.addProperty("role", str(member, "role"));
                    answer.addProperty("user_id", str(member, "user_id"));
                    answer.addProperty("role_summary", roleSummaryOf(member));
                    // The owner stays the organization's member: the app offers no removal for an immutable member.
                    answer.addProperty("immutable", "owner".equals(str(member, "role")));
                    answer.add("user", profile(store.users.get(str(member, "user_id"))));
                    result.add(answer);
                }
            }
        }
        return result;
    }

    /** The names of the roles a member's grants give, in the order granted. */
    private String roleSummaryOf(JsonObject member) {
        List<String> names = new ArrayList<>();
        for (JsonObject grant : store.grantsOf(str(member, "organization_id"))) {
            if (str(grant, "user_id").equals(str(member, "user_id"))) {
                names.add(str(grantedRole(grant), "name"));
            }
        }
        return String.join(", ", names);
    }

    /** A grant's role: the organization's role record, or for a member's own role (owner, staff, admin) one named after it. */
    private JsonObject grantedRole(JsonObject grant) {
        if (grant.has("role_id")) {
            return role(store.roles.get(str(grant, "role_id")));
        }
        JsonObject role = new JsonObject();
        role.addProperty("id", str(grant, "role_name"));
        role.addProperty("name", str(grant, "role_name"));
        role.addProperty("description", "");
        role.add("permissions", new JsonArray());
        return role;
    }

    /** A grant as the app reads it, with its role and event (expand role,event); the owner's grant is immutable. */
    private JsonObject grant(JsonObject grant) {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "user_id", "entity_type", "entity_id"}) {
            answer.addProperty(key, str(grant, key));
        }
        answer.add("role", grantedRole(grant));
        answer.addProperty("immutable", "owner".equals(str(grant, "role_name")));
        JsonObject event = "event".equals(str(grant, "entity_type")) ? store.events.get(str(grant, "entity_id")) : null;
        if (event != null) {
            JsonObject shown = new JsonObject();
            shown.addProperty("id", str(event, "id"));
            shown.add("name", text(str(event, "name")));
            answer.add("event", shown);
        } else {
            answer.add("event", JsonNull.INSTANCE);
        }
        return answer;
    }

    /**
     * The posted grants (each a member, an entity of the organization and one of its roles), recorded; the answer
     * is the first one.
     */
    private Response createGrants(Request r) {
        return withOrganization(r, o -> {
            JsonArray posted = array(r.body, "grants");
            if (posted.size() == 0) {
                return argumentsError("grants", "Cannot be blank");
            }
            String organizationId = str(o, "id");
            for (JsonElement element : posted) {
                JsonObject entry = element.getAsJsonObject();
                if (store.roleOf(str(entry, "user_id"), organizationId) == null) {
                    return argumentsError("user_id", "Not a member of this organization");
                }
                JsonObject role = store.roles.get(str(entry, "role_id"));
                if (role == null || !str(role, "organization_id").equals(organizationId)) {
                    return argumentsError("role_id", "No such role");
                }
                String entityType = str(entry, "entity_type");
                JsonObject event = store.events.get(str(entry, "entity_id"));
                boolean onOrganization = "user".equals(entityType) && organizationId.equals(str(entry, "entity_id"));
                boolean onEvent = "event".equals(entityType) && event != null && organizationId.equals(str(event, "organization_id"));
                if (!onOrganization && !onEvent) {
                    return argumentsError("entity_id", "No such entity in this organization");
                }
            }
            JsonObject first = null;
            for (JsonElement element : posted) {
                JsonObject entry = element.getAsJsonObject();
                JsonObject grant = store.addGrant(organizationId, str(entry, "user_id"), str(entry, "entity_type"),
                        str(entry, "entity_id"), str(entry, "role_id"));
                if (first == null) {
                    first = grant;
                }
            }
            return ok(grant(first));
        });
    }

    /** Removes the grants named in "ids" (comma-separated); the owner's grant stays. */
    private Response deleteGrants(Request r) {
        return withOrganization(r, o -> {
            String ids = r.query.getOrDefault("ids", "");
            if (ids.isEmpty()) {
                return argumentsError("ids", "Cannot be blank");
            }
            List<String> grantIds = Arrays.asList(ids.split(","));
            for (String id : grantIds) {
                JsonObject grant = store.grants.get(id);
                if (grant == null || !str(grant, "organization_id").equals(str(o, "id"))) {
                    return error(404, "NOT_FOUND", "No such grant.");
                }
                if ("owner".equals(str(grant, "role_name"))) {
                    return error(403, "NOT_AUTHORIZED", "The owner's grant cannot be removed.");
                }
            }
            store.removeGrants(str(o, "id"), grantIds);
            return noContent();
        });
    }

    private JsonObject role(JsonObject role) {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "name", "description", "permissions"}) {
            answer.add(key, role.get(key));
        }
        return answer;
    }

    /** An invitation as the app reads it; its role summary names the roles it gives, in the order posted. */
    private JsonObject invitation(JsonObject invitation) {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "user_email", "token", "status"}) {
            answer.addProperty(key, str(invitation, key));
        }
        List<String> names = new ArrayList<>();
        for (JsonElement entityRole : array(invitation, "entity_roles")) {
            JsonObject role = store.roles.get(str(entityRole.getAsJsonObject(), "role_id"));
            names.add(role == null ? str(entityRole.getAsJsonObject(), "role_id") : str(role, "name"));
        }
        answer.addProperty("role_summary", String.join(", ", names));
        return answer;
    }

    /** The posted invitations (one per e-mail, each with its entity roles), recorded; the answer is the first one. */
    private Response invite(Request r) {
        return withOrganization(r, o -> {
            JsonArray posted = array(r.body, "invitations");
            if (posted.size() == 0) {
                return argumentsError("invitations", "Cannot be blank");
            }
            JsonObject first = null;
            for (JsonElement element : posted) {
                JsonObject entry = element.getAsJsonObject();
                String email = str(entry, "user_email");
                if (email == null || !email.contains("@")) {
                    return argumentsError("user_email", "Enter a valid email address");
                }
                JsonArray entityRoles = array(entry, "entity_roles");
                for (JsonElement entityRole : entityRoles) {
                    JsonObject role = store.roles.get(str(entityRole.getAsJsonObject(), "role_id"));
                    if (role == null || !str(role, "organization_id").equals(str(o, "id"))) {
                        return argumentsError("role_id", "No such role");
                    }
                }
                JsonObject invitation = store.addInvitation(str(o, "id"), email, entityRoles);
                if (first == null) {
                    first = invitation;
                }
            }
            return ok(invitation(first));
        });
    }

    private Response withOrganization(Request r, java.util.function.Function<JsonObject, Response> action) {
        JsonObject organization = store.organizations.get(r.params[0]);
        if (organization == null) {
            return error(404, "NOT_FOUND", "No such organization.");
        }
        if (store.roleOf(str(r.user, "id"), str(organization, "id")) == null) {
            return error(403, "NOT_AUTHORIZED", "You are not a member of this organization.");
        }
        synchronized (store) {
            return action.apply(organization);
        }
    }

    /** The merchant answer: id, organization_id, country and currency. */
    private static JsonObject merchantInfo(JsonObject merchant) {
        JsonObject info = new JsonObject();
        for (String key : new String[] {"id", "organization_id", "country", "currency"}) {
            info.addProperty(key, merchant.has(key) ? str(merchant, key) : null);
        }
        return info;
    }

    /**
     * The payout settings answer: one entry for a merchant account (none without one); the platform processes
     * its card payments when the account is Stripe-enabled, at its seeded "stripe_location" (else one named after it).
     */
    private static JsonObject payoutSettings(JsonObject merchant) {
        JsonArray settings = new JsonArray();
        if (merchant != null) {
            JsonObject setting = new JsonObject();
            setting.addProperty("country", str(merchant, "country"));
            setting.addProperty("currency", str(merchant, "currency"));
            setting.addProperty("acceptCallevik", merchant.has("stripe_enabled") && merchant.get("stripe_enabled").getAsBoolean());
            setting.addProperty("stripeAccountLocation", merchant.has("stripe_location") ? str(merchant, "stripe_location") : "tml_" + str(merchant, "id"));
            settings.add(setting);
        }
        JsonObject answer = new JsonObject();
        answer.add("payoutSettings", settings);
        return answer;
    }

    // ---- events ----

    /** The discount [r] names (params: discount id), of an organization the user is a member of. */
    private Response withDiscount(Request r, java.util.function.Function<JsonObject, Response> action) {
        JsonObject discount = store.discounts.get(r.params[0]);
        if (discount == null || store.roleOf(str(r.user, "id"), str(discount, "organization_id")) == null) {
            return error(404, "NOT_FOUND", "No such discount.");
        }
        synchronized (store) {
            return action.apply(discount);
        }
    }

    private Response withEvent(Request r, java.util.function.Function<JsonObject, Response> action) {
        JsonObject event = store.events.get(r.params[0]);
        if (event == null || "deleted".equals(str(event, "status"))) {
            return error(404, "NOT_FOUND", "No such event.");
        }
        if (store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null) {
            return error(403, "NOT_AUTHORIZED", "You are not a member of this event's organization.");
        }
        synchronized (store) {
            return action.apply(event);
        }
    }

    private Response withTicketClass(Request r, java.util.function.Function<JsonObject, Response> action) {
        return withEvent(r, event -> {
            JsonObject ticketClass = store.ticketClasses.get(r.params[1]);
            if (ticketClass == null || !str(ticketClass, "event_id").equals(str(event, "id"))) {
                return error(404, "NOT_FOUND", "No such ticket class.");
            }
            return action.apply(ticketClass);
        });
    }

    private Response setStatus(JsonObject event, String status) {
        event.addProperty("status", status);
        event.addProperty("changed", iso(new Date()));
        return noContent();
    }

    /** The status the API shows: a live event is "started" between its start and end, "ended" after. */
    private String status(JsonObject event) {
        String status = str(event, "status");
        if ("live".equals(status)) {
            Date now = new Date();
            Date start = parseIso(str(event, "start"));
            Date end = parseIso(str(event, "end"));
            if (end != null && now.after(end)) {
                return "ended";
            }
            if (start != null && now.after(start)) {
                return "started";
            }
        }
        return status;
    }

    /** An organization's events with show_series_parent=true list a series once, by its parent; else by its occurrences. */
    private static List<JsonObject> seriesShown(Request r, List<JsonObject> events) {
        boolean parents = "true".equals(r.query.get("show_series_parent"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject event : events) {
            if (!event.has("series_id") || parents == str(event, "id").equals(str(event, "series_id"))) {
                result.add(event);
            }
        }
        return result;
    }

    private List<JsonObject> filterEvents(Request r, List<JsonObject> events) {
        String statuses = r.query.get("status");
        Set<String> wanted = statuses == null || statuses.isEmpty() || statuses.equals("all")
                ? null : new HashSet<>(Arrays.asList(statuses.split(",")));
        String name = r.query.get("name_filter");
        String time = r.query.get("time_filter");
        Date now = new Date();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject event : events) {
            Date end = parseIso(str(event, "end"));
            if (wanted != null && !wanted.contains(status(event))) {
                continue;
            }
            if (name != null && !name.isEmpty() && !String.valueOf(str(event, "name")).toLowerCase().contains(name.toLowerCase())) {
                continue;
            }
            if ("current_future".equals(time) && end != null && end.before(now)) {
                continue;
            }
            if ("past".equals(time) && end != null && !end.before(now)) {
                continue;
            }
            result.add(event);
        }
        Comparator<JsonObject> byStart = Comparator.comparingLong(e -> parseIso(str(e, "start")).getTime());
        result.sort(String.valueOf(r.query.get("order_by")).endsWith("desc") ? byStart.reversed() : byStart);
        return result;
    }

    private JsonObject event(JsonObject event) {
        String id = str(event, "id");
        JsonObject organization = store.organizations.get(str(event, "organization_id"));
        List<JsonObject> sold = new ArrayList<>();
        for (JsonObject attendee : store.attendeesOf(id)) {
            if (!attendee.get("cancelled").getAsBoolean() && !"refunded".equals(str(attendee, "status"))) {
                sold.add(attendee);
            }
        }
        long grossMinor = 0;
        for (JsonObject attendee : sold) {
            grossMinor += netCost(attendee);
        }
        int maxSales = 0;
        boolean free = true;
        for (JsonObject ticketClass : store.ticketClassesOf(id)) {
            maxSales += intOf(ticketClass, "quantity_total");
            free &= intOf(ticketClass, "cost") == 0;
        }
        int pendingRefunds = 0;
        for (JsonObject refund : store.refundRequests.values()) {
            if (id.equals(str(refund, "event_id")) && "pending".equals(str(refund, "status"))) {
                pendingRefunds++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("organization_id", str(event, "organization_id"));
        answer.addProperty("resource_uri", "/v3/events/" + id + "/");
        answer.addProperty("created", str(event, "created"));
        answer.addProperty("changed", str(event, "changed"));
        answer.addProperty("status", status(event));
        answer.add("name", text(str(event, "name")));
        answer.addProperty("summary", str(event, "summary"));
        answer.add("description", text(str(event, "description")));
        // the edit_description expansion: the description html the app edits (and saves back as "summary")
        JsonObject editDescription = new JsonObject();
        editDescription.addProperty("html", event.has("summary") ? str(event, "summary") : str(event, "description"));
        editDescription.add("structured_content", JsonNull.INSTANCE);
        answer.add("edit_description", editDescription);
        answer.addProperty("url", "/e/" + id);
        answer.add("logo", JsonNull.INSTANCE);
        answer.add("start", time(event, "start"));
        answer.add("end", time(event, "end"));
        answer.add("organizer", organizerOf(organization));
        JsonObject venue = store.venues.get(str(event, "venue_id"));
        answer.add("venue", venue == null ? JsonNull.INSTANCE : venue.deepCopy());
        answer.addProperty("currency", str(event, "currency"));
        answer.addProperty("is_free", free);
        answer.add("online_event", event.get("online_event"));
        answer.add("listed", event.get("listed"));
        answer.add("invite_only", event.get("invite_only"));
        answer.add("password", JsonNull.INSTANCE);
        answer.addProperty("series_id", str(event, "series_id"));
        answer.addProperty("is_series", event.has("series_id"));
        answer.addProperty("is_series_parent", id.equals(str(event, "series_id")));
        answer.addProperty("is_reserved_seating", bool(event, "reserved_seating"));
        JsonObject mobileDisplay = new JsonObject();
        mobileDisplay.addProperty("has_structured_content", false);
        answer.add("mobile_display", mobileDisplay);
        answer.addProperty("capacity", intOf(event, "capacity") > 0 ? intOf(event, "capacity") : maxSales);
        answer.addProperty("capacity_is_custom", intOf(event, "capacity") > 0);
        JsonObject displaySettings = new JsonObject();
        displaySettings.addProperty("resource_uri", "/v3/events/" + id + "/display_settings/");
        displaySettings.addProperty("show_start_date", !bool(event, "hide_start_date"));
        displaySettings.addProperty("show_end_date", !bool(event, "hide_end_date"));
        displaySettings.addProperty("show_map", bool(event, "show_map"));
        displaySettings.addProperty("show_remaining", bool(event, "show_remaining"));
        answer.add("display_settings", displaySettings);
        answer.add("checkout_settings", new JsonArray());
        answer.addProperty("hide_start_date", bool(event, "hide_start_date"));
        answer.addProperty("hide_end_date", bool(event, "hide_end_date"));
        JsonObject pending = new JsonObject();
        pending.addProperty("quantity", pendingRefunds);
        answer.add("pending_refund_requests", pending);
        JsonObject refundPolicy = new JsonObject();
        refundPolicy.addProperty("refund_policy", str(event, "refund_policy"));
        refundPolicy.addProperty("validity_days", intOf(event, "validity_days"));
        answer.add("refund_policy", refundPolicy);
        JsonObject sales = new JsonObject();
        sales.addProperty("gross", BigDecimal.valueOf(grossMinor, 2));
        sales.addProperty("net", BigDecimal.valueOf(grossMinor, 2));
        sales.addProperty("total_ticket_sales", sold.size());
        sales.addProperty("max_possible_ticket_sales", maxSales);
        answer.add("sales_data_with_null", sales);
        return answer;
    }

    /** An organization's organizer profile: one per organization, under its id and name. */
    private static JsonObject organizerOf(JsonObject organization) {
        JsonObject organizer = new JsonObject();
        organizer.addProperty("id", str(organization, "id"));
        organizer.addProperty("_type", "organizer");
        organizer.addProperty("name", str(organization, "name"));
        organizer.addProperty("url", "/o/" + str(organization, "id"));
        organizer.addProperty("resource_uri", "/v3/organizers/" + str(organization, "id") + "/");
        organizer.add("logo", JsonNull.INSTANCE);
        return organizer;
    }

    /** A created organizer profile as the app reads it (OrganizerProfile). */
    private static JsonObject organizer(JsonObject stored) {
        JsonObject organizer = organizerOf(stored);
        organizer.add("description", text(str(stored, "description")));
        for (String key : new String[] {"website", "twitter", "facebook"}) {
            organizer.addProperty(key, str(stored, key));
        }
        return organizer;
    }

    private static boolean bool(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static JsonElement text(String value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject text = new JsonObject();
        text.addProperty("text", value.replaceAll("<[^>]*>", ""));
        text.addProperty("html", value);
        return text;
    }

    private static JsonObject time(JsonObject event, String key) {
        JsonObject time = new JsonObject();
        time.addProperty("timezone", str(event, "timezone"));
        time.addProperty("utc", iso(parseIso(str(event, key))));
        time.addProperty("local", str(event, key).replace("Z", ""));
        return time;
    }


    // ---- feature flags ----

    /**
     * Split's flag changes since the client's change number: every seeded flag at change number 1, each a flag
     * without conditions whose default treatment is the seeded one; nothing after that.
     */
    private Response splitChanges(Request r) {
        long since = Long.parseLong(r.query.getOrDefault("since", "-1"));
        JsonArray splits = new JsonArray();
        if (since < 1) {
            for (Map.Entry<String, String> flag : store.featureFlags.entrySet()) {
                JsonObject split = new JsonObject();
                split.addProperty("name", flag.getKey());
                split.addProperty("trafficTypeName", "user");
                split.addProperty("trafficAllocation", 100);
                split.addProperty("trafficAllocationSeed", 1);
                split.addProperty("seed", 1);
                split.addProperty("status", "ACTIVE");
                split.addProperty("killed", false);
                split.addProperty("defaultTreatment", flag.getValue());
                split.addProperty("changeNumber", 1);
                split.addProperty("algo", 2);
                split.add("conditions", new JsonArray());
                split.add("sets", new JsonArray());
                splits.add(split);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("splits", splits);
        answer.addProperty("since", since);
        answer.addProperty("till", 1);
        return ok(answer);
    }

    // ---- timed-entry sessions ----

    private static java.time.LocalDateTime local(JsonObject event, String utc) {
        return java.time.LocalDateTime.ofInstant(parseIso(utc).toInstant(), java.time.ZoneId.of(str(event, "timezone")));
    }

    private List<JsonObject> sessionsOf(JsonObject event) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject session : store.sessions.values()) {
            if (str(event, "id").equals(str(session, "event_id"))) {
                result.add(session);
            }
        }
        result.sort(Comparator.comparing(session -> str(session, "start")));
        return result;
    }

    private Response sessionDates(Request r, JsonObject event) {
        java.time.LocalDate from = java.time.LocalDate.parse(r.query.get("fromDate"));
        java.time.LocalDate to = java.time.LocalDate.parse(r.query.get("toDate"));
        java.util.TreeMap<java.time.LocalDate, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject session : sessionsOf(event)) {
            java.time.LocalDate date = local(event, str(session, "start")).toLocalDate();
            if (!date.isBefore(from) && !date.isAfter(to)) {
                counts.merge(date, 1, Integer::sum);
            }
        }
        JsonArray dates = new JsonArray();
        for (Map.Entry<java.time.LocalDate, Integer> count : counts.entrySet()) {
            JsonObject date = new JsonObject();
            date.addProperty("date", count.getKey().toString());
            date.addProperty("sessionCount", count.getValue());
            dates.add(date);
        }
        JsonObject answer = new JsonObject();
        answer.add("dates", dates);
        return ok(answer);
    }

    private Response sessionsOn(Request r, JsonObject event) {
        java.time.LocalDate day = java.time.LocalDate.parse(r.query.get("date"));
        JsonArray sessions = new JsonArray();
        for (JsonObject session : sessionsOf(event)) {
            java.time.LocalDateTime start = local(event, str(session, "start"));
            if (start.toLocalDate().equals(day)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("id", str(session, "id"));
                answer.addProperty("startDatetime", start.toString());
                answer.addProperty("endDatetime", local(event, str(session, "end")).toString());
                answer.add("isActive", session.get("active"));
                sessions.add(answer);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("sessions", sessions);
        return ok(answer);
    }

    // ---- ticket classes ----

    private List<JsonObject> forSale(JsonObject event) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject ticketClass : store.ticketClassesOf(str(event, "id"))) {
            if (!bool(ticketClass, "hidden") && sold(ticketClass) < intOf(ticketClass, "quantity_total")) {
                result.add(ticketClass);
            }
        }
        return result;
    }

    private int sold(JsonObject ticketClass) {
        int sold = 0;
        for (JsonObject attendee : store.attendees.values()) {
            if (str(ticketClass, "id").equals(str(attendee, "ticket_class_id")) && !"refunded".equals(str(attendee, "status"))) {
                sold++;
            }
        }
        return sold;
    }

    private JsonObject ticketClass(JsonObject ticketClass) {
        JsonObject event = store.events.get(str(ticketClass, "event_id"));
        int checkedIn = 0;
        for (JsonObject attendee : store.attendeesOf(str(ticketClass, "event_id"))) {
            if (str(ticketClass, "id").equals(str(attendee, "ticket_class_id")) && "used".equals(str(attendee, "status"))) {
                checkedIn++;
            }
        }
        int sold = sold(ticketClass);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(ticketClass, "id"));
        answer.addProperty("event_id", str(ticketClass, "event_id"));
        answer.addProperty("name", str(ticketClass, "name"));
        answer.addProperty("display_name", str(ticketClass, "name"));
        answer.addProperty("description", str(ticketClass, "description"));
        int cost = intOf(ticketClass, "cost");
        if (cost > 0) {
            JsonObject price = new JsonObject();
            price.addProperty("currency", str(event, "currency"));
            price.addProperty("value", cost);
            answer.add("cost", price);
        } else {
            answer.add("cost", JsonNull.INSTANCE);
        }
        answer.addProperty("free", cost == 0);
        answer.addProperty("donation", false);
        answer.addProperty("minimum_quantity", 1);
        answer.addProperty("maximum_quantity", 10);
        answer.addProperty("maximum_quantity_per_order", 10);
        answer.addProperty("on_sale_status", bool(ticketClass, "hidden") ? "HIDDEN"
                : sold >= intOf(ticketClass, "quantity_total") ? "UNAVAILABLE" : "AVAILABLE");
        answer.addProperty("hide_description", true);
        answer.addProperty("include_fee", false);
        answer.addProperty("quantity_total", intOf(ticketClass, "quantity_total"));
        answer.addProperty("quantity_sold", sold);
        JsonObject concierge = new JsonObject();
        concierge.addProperty("secondary_assignment", bool(ticketClass, "secondary_assignment"));
        concierge.addProperty("quantity_checked_in", checkedIn);
        answer.add("concierge", concierge);
        JsonArray channels = new JsonArray();
        channels.add("online");
        channels.add("atd");
        answer.add("sales_channels", channels);
        answer.addProperty("sales_start", str(event, "created"));
        answer.addProperty("sales_end", str(event, "end"));
        answer.addProperty("hidden", bool(ticketClass, "hidden"));
        answer.addProperty("auto_hide", false);
        // the event's delivery methods (seed "delivery_methods"), else electronic
        answer.add("delivery_methods", event != null && event.has("delivery_methods")
                ? array(event, "delivery_methods").deepCopy() : defaultDeliveryMethods());
        answer.addProperty("category", "admission");
        // a reserved-seating class (seed "color" and "tier"): the colour and tier of its seats on the map
        if (ticketClass.has("color")) {
            JsonObject reserved = new JsonObject();
            reserved.addProperty("color", str(ticketClass, "color"));
            reserved.addProperty("tier", ticketClass.has("tier") ? intOf(ticketClass, "tier") : 1);
            answer.add("reserved_seating", reserved);
        }
        return answer;
    }

    /**
     * A ticket class for sale with its composite variants: each class has one primary variant, whose id
     * is the class id, at its own price, or with [discount] (when given and it takes off this ticket)
     * at the discounted price, carrying the code and the price before it.
     */
    private JsonObject ticketClassWithVariant(JsonObject ticketClass, JsonObject discount) {
        JsonObject answer = ticketClass(ticketClass);
        JsonObject variant = new JsonObject();
        variant.add("id", answer.get("id"));
        variant.add("name", answer.get("name"));
        variant.add("display_name", answer.get("display_name"));
        variant.addProperty("primary", true);
        variant.add("free", answer.get("free"));
        variant.addProperty("unavailable", !"AVAILABLE".equals(str(answer, "on_sale_status")));
        variant.add("on_sale_status", answer.get("on_sale_status"));
        if (!answer.get("cost").isJsonNull()) {
            variant.addProperty("currency", str(answer.getAsJsonObject("cost"), "currency"));
            variant.add("cost", answer.get("cost"));
            // no fees or taxes here: the total is the ticket's price
            variant.add("total_cost", answer.get("cost"));
            int discounted = discount == null ? intOf(ticketClass, "cost") : store.discountedCost(ticketClass, discount);
            if (discounted != intOf(ticketClass, "cost")) {
                variant.addProperty("code", str(discount, "code"));
                variant.add("original_total_cost", answer.get("cost"));
                variant.add("cost", price(str(answer.getAsJsonObject("cost"), "currency"), discounted));
                variant.add("total_cost", variant.get("cost"));
            }
        }
        variant.add("delivery_methods", answer.get("delivery_methods"));
        variant.add("minimum_quantity", answer.get("minimum_quantity"));
        variant.add("maximum_quantity_per_order", answer.get("maximum_quantity_per_order"));
        variant.addProperty("include_fee", false);
        if (answer.has("reserved_seating")) {
            variant.add("color", answer.getAsJsonObject("reserved_seating").get("color"));
        }
        JsonArray variants = new JsonArray();
        variants.add(variant);
        answer.add("variants", variants);
        return answer;
    }

    // ---- check-in sync ----

    private JsonObject attendeeSync(JsonObject attendee) {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "event_id", "order_id", "first_name", "last_name", "ticket_class_id",
                "ticket_class_name", "changed", "created", "guestlist_id", "invited_by"}) {
            answer.addProperty(key, str(attendee, key));
        }
        answer.add("cancelled", attendee.get("cancelled"));
        for (String key : new String[] {"payment_type", "payment_status"}) {
            if (attendee.has(key)) {
                answer.add(key, attendee.get(key));
            }
        }
        answer.addProperty("gross_cost", BigDecimal.valueOf(intOf(attendee, "gross_cost"), 2).toPlainString());
        JsonObject barcode = new JsonObject();
        barcode.addProperty("barcode", str(attendee, "barcode"));
        barcode.addProperty("status", str(attendee, "status"));
        barcode.addProperty("checkin_method", str(attendee, "checkin_method"));
        barcode.addProperty("created", str(attendee, "created"));
        barcode.addProperty("changed", str(attendee, "changed"));
        barcode.addProperty("date_modified", str(attendee, "date_modified"));
        answer.add("barcode", barcode);
        return answer;
    }

    /** Attendees whose order was placed (later refunded ones included, shown as refunded). */
    private List<JsonObject> issued(JsonObject event) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject attendee : store.attendeesOf(str(event, "id"))) {
            JsonObject order = store.orders.get(str(attendee, "order_id"));
            if (order != null && !"started".equals(str(order, "status"))) {
                result.add(attendee);
            }
        }
        return result;
    }

    private Response pushAttendees(Request r) {
        return withEvent(r, event -> {
            for (JsonElement change : array(r.body, "attendees")) {
                store.applyBarcodeChange(str(event, "id"), change.getAsJsonObject());
            }
            return noContent();
        });
    }

    private List<JsonObject> associationsOf(String eventId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject association : store.associations.values()) {
            if (eventId.equals(str(association, "event_id"))) {
                result.add(association);
            }
        }
        return result;
    }

    /** Associations (a wristband or second code joined to a barcode): new ones by barcode, others by id. */
    private Response pushAssociations(Request r) {
        return withEvent(r, event -> {
            for (JsonElement element : array(r.body, "associations")) {
                JsonObject change = element.getAsJsonObject();
                JsonObject association = change.has("id") ? store.associations.get(str(change, "id")) : null;
                if (association == null) {
                    association = store.addAssociation(str(event, "id"), new JsonObject());
                }
                for (Map.Entry<String, JsonElement> entry : change.entrySet()) {
                    if (!entry.getKey().equals("id")) {
                        association.add(entry.getKey(), entry.getValue());
                    }
                }
                store.touch(association);
            }
            return noContent();
        });
    }

    private Response checkInCounts(Request r, String eventIds) {
        List<JsonObject> counts = new ArrayList<>();
        for (String eventId : String.valueOf(eventIds).split(",")) {
            JsonObject event = store.events.get(eventId);
            if (event == null || store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null) {
                continue;
            }
            synchronized (store) {
                for (JsonObject ticketClass : store.ticketClassesOf(eventId)) {
                    int checkedIn = 0;
                    int guestsCheckedIn = 0;
                    for (JsonObject attendee : store.attendeesOf(eventId)) {
                        if (str(ticketClass, "id").equals(str(attendee, "ticket_class_id")) && "used".equals(str(attendee, "status"))) {
                            if (str(attendee, "guestlist_id") != null) {
                                guestsCheckedIn++;
                            } else {
                                checkedIn++;
                            }
                        }
                    }
                    JsonObject count = new JsonObject();
                    count.addProperty("ticket_class_id", str(ticketClass, "id"));
                    count.addProperty("attendee_checked_in", checkedIn);
                    count.addProperty("guest_checked_in", guestsCheckedIn);
                    counts.add(count);
                }
            }
        }
        return page(r, counts, "checkin_counts", c -> c);
    }


    // ---- orders ----

    private Response createOrder(Request r) {
        JsonObject event = store.events.get(str(r.body, "event_id"));
        if (event == null || store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null) {
            return error(404, "NOT_FOUND", "No such event.");
        }
        return ok(order(store.newOrder(str(event, "id"), "", "", "")));
    }

    private Response withOrder(Request r, java.util.function.Function<JsonObject, Response> action) {
        JsonObject order = store.orders.get(r.params[0]);
        JsonObject event = order == null ? null : store.events.get(str(order, "event_id"));
        if (event == null || store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null) {
            return error(404, "NOT_FOUND", "No such order.");
        }
        synchronized (store) {
            return action.apply(order);
        }
    }

    /** The order of a web checkout (query order_id, of the event eid), started, for its user when one signed in. */
    private Response withCheckoutOrder(Request r, java.util.function.Function<JsonObject, Response> action) {
        JsonObject order = store.orders.get(r.query.get("order_id"));
        JsonObject event = order == null ? null : store.events.get(str(order, "event_id"));
        if (event == null || !str(event, "id").equals(r.query.get("eid"))
                || (r.user != null && store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null)) {
            return html(404, "<!DOCTYPE html><html><body><p>No such order.</p></body></html>");
        }
        synchronized (store) {
            return "started".equals(str(order, "status")) ? action.apply(order)
                    : html(400, "<!DOCTYPE html><html><body><p>This order can no longer be paid.</p></body></html>");
        }
    }

    /** The order of a seat picker (query cart_uuid, of the event in the path), started, for its user when one signed in. */
    private Response withSeatOrder(Request r, java.util.function.Function<JsonObject, Response> action) {
        JsonObject order = store.orders.get(r.query.get("cart_uuid"));
        JsonObject event = order == null ? null : store.events.get(str(order, "event_id"));
        if (event == null || !str(event, "id").equals(r.params[0])
                || (r.user != null && store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null)) {
            return html(404, "<!DOCTYPE html><html><body><p>No such order.</p></body></html>");
        }
        synchronized (store) {
            return "started".equals(str(order, "status")) ? action.apply(order)
                    : html(400, "<!DOCTYPE html><html><body><p>This order can no longer take seats.</p></body></html>");
        }
    }

    private String seatForm(Request r, JsonObject order, String problem) {
        String action = "/reserved/pick-widget/" + str(order, "event_id") + "/?pos=atd&cart_uuid=" + str(order, "id");
        StringBuilder options = new StringBuilder();
        for (JsonObject seat : store.freeSeats(str(order, "event_id"))) {
            options.append("<option value=\"").append(str(seat, "id")).append("\">").append(str(seat, "description")).append("</option>");
        }
        return "<!DOCTYPE html><html><body>"
                + (problem.isEmpty() ? "" : "<p class=\"error\">" + problem + "</p>")
                + "<form method=\"post\" action=\"" + action.replace("&", "&amp;") + "\">"
                + "<select name=\"seat\">" + options + "</select><button type=\"submit\">Add to cart</button></form>"
                + "<script>window.android.postMessage('{\"action\":\"app:started\"}')</script></body></html>";
    }

    /** The seat posted, when still free: a ticket of its class on that seat, in the order; a taken seat is refused. */
    private Response pickSeat(Request r) {
        return withSeatOrder(r, order -> {
            if (store.takeSeat(order, str(r.body, "seat")) == null) {
                return html(400, seatForm(r, order, "This seat is no longer available."));
            }
            return html(200, "<!DOCTYPE html><html><body><p>Seat added.</p>"
                    + "<script>window.android.postMessage('{\"action\":\"cart:item:didLock\"}')</script>"
                    + "<script>window.android.postMessage('{\"action\":\"cart:doneUpdating\"}')</script></body></html>");
        });
    }

    /** A seat (seed "seats") as assigned_unit: its description, labels and titles, and its place on the seat map. */
    private JsonElement assignedUnit(JsonObject seat) {
        if (seat == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject unit = new JsonObject();
        unit.addProperty("description", str(seat, "description"));
        unit.add("labels", seat.has("labels") ? array(seat, "labels").deepCopy() : new JsonArray());
        unit.add("titles", seat.has("titles") ? array(seat, "titles").deepCopy() : new JsonArray());
        if (seat.has("x")) {
            JsonObject image = new JsonObject();
            JsonObject event = store.events.get(str(seat, "event_id"));
            image.addProperty("url", event == null ? null : str(event, "seatmap_thumbnail_url"));
            image.add("x", seat.get("x"));
            image.add("y", seat.get("y"));
            unit.add("location_image", image);
        }
        return unit;
    }

    private String checkoutForm(Request r, JsonObject order, String problem) {
        String action = "/checkout-external?eid=" + r.query.get("eid") + "&order_id=" + str(order, "id") + "&atdPayment";
        return "<!DOCTYPE html><html><body onload=\"window.android.postMessage('initialPageFullyLoaded')\">"
                + (problem.isEmpty() ? "" : "<p class=\"error\">" + problem + "</p>")
                + "<form method=\"post\" action=\"" + action.replace("&", "&amp;") + "\">"
                + "<input name=\"card_number\" autocomplete=\"cc-number\"><input name=\"expiration_date\" autocomplete=\"cc-exp\">"
                + "<input name=\"cvv\" autocomplete=\"cc-csc\"><input name=\"postal_code\" autocomplete=\"postal-code\">"
                + "<button type=\"submit\">Save</button></form></body></html>";
    }

    /** The checkout form posted: a card with a number passing the Luhn check, an MM/YY expiry and a CVV becomes the order's payment. */
    private Response checkoutPayment(Request r) {
        return withCheckoutOrder(r, order -> {
            String number = str(r.body, "card_number") == null ? "" : str(r.body, "card_number").replaceAll("[ -]", "");
            String expiry = str(r.body, "expiration_date") == null ? "" : str(r.body, "expiration_date").trim();
            String cvv = str(r.body, "cvv") == null ? "" : str(r.body, "cvv").trim();
            boolean digits = number.matches("\\d{12,19}");
            int sum = 0;
            for (int i = 0; digits && i < number.length(); i++) {
                int digit = number.charAt(number.length() - 1 - i) - '0';
                sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            if (!digits || sum % 10 != 0 || !expiry.matches("(0[1-9]|1[0-2])/\\d{2}") || !cvv.matches("\\d{3,4}")) {
                return html(400, checkoutForm(r, order, "Check the card's details."));
            }
            JsonObject details = new JsonObject();
            details.addProperty("instrument_type", "CREDIT");
            details.addProperty("card_last_four", number.substring(number.length() - 4));
            details.addProperty("expiration_date", expiry);
            JsonObject address = new JsonObject();
            address.addProperty("postal_code", str(r.body, "postal_code"));
            JsonObject billing = new JsonObject();
            billing.add("address", address);
            details.add("billing_information", billing);
            JsonObject payment = new JsonObject();
            payment.add("payment_instrument_details", details);
            JsonArray payments = new JsonArray();
            payments.add(payment);
            order.add("payment_methods", payments);
            order.addProperty("changed", iso(new Date()));
            return html(200, "<!DOCTYPE html><html><body><p>Card saved.</p>"
                    + "<script>window.android.postMessage('atdPaymentMethodSaved')</script></body></html>");
        });
    }

    /**
     * A Mercado Pago Point payment, in two posts: without a mercado_pago_payment_id, the server hands out the
     * external reference the Point app's payment must carry (and the organization's Mercado Pago account, its
     * merchant's mercado_pago_collector_id, when it has one) as facilitated_instructions; with the payment id and
     * that reference, the payment becomes the order's. Only an event whose Callevik payment options take
     * MERCADO_PAGO_POS takes it.
     */
    private Response mercadoPagoPayment(JsonObject order, JsonArray payments, JsonObject details) {
        JsonObject event = store.events.get(str(order, "event_id"));
        boolean offered = false;
        for (JsonElement option : array(event, "payment_options")) {
            if ("callevik".equals(str(option.getAsJsonObject(), "type"))) {
                for (JsonElement instrument : array(option.getAsJsonObject(), "instrument_types")) {
                    offered |= "MERCADO_PAGO_POS".equals(str(instrument.getAsJsonObject(), "type"));
                }
            }
        }
        if (!offered) {
            return argumentsError("payment_methods.instrument_type", "The event does not take MERCADO_PAGO_POS");
        }
        String paymentId = str(details, "mercado_pago_payment_id");
        if (paymentId == null || paymentId.isEmpty()) {
            String reference = "mp-" + str(order, "id") + "-" + store.newId();
            order.addProperty("mercado_pago_external_reference", reference);
            JsonObject arguments = new JsonObject();
            arguments.addProperty("external_reference", reference);
            JsonObject organization = store.organizations.get(str(event, "organization_id"));
            JsonObject merchant = organization == null ? null : organization.getAsJsonObject("merchant");
            if (merchant != null && merchant.has("mercado_pago_collector_id")) {
                arguments.add("merchant_account", merchant.get("mercado_pago_collector_id"));
            }
            JsonObject instructions = new JsonObject();
            instructions.add("arguments", arguments);
            JsonObject answer = new JsonObject();
            answer.add("facilitated_instructions", instructions);
            return ok(answer);
        }
        if (!paymentId.matches("\\d+")) {
            return argumentsError("payment_methods.mercado_pago_payment_id", "Not a Mercado Pago payment id");
        }
        if (str(order, "mercado_pago_external_reference") == null
                || !str(order, "mercado_pago_external_reference").equals(str(details, "external_reference"))) {
            return argumentsError("payment_methods.external_reference", "Not the reference handed out for this order");
        }
        order.add("payment_methods", payments);
        order.addProperty("changed", iso(new Date()));
        return ok(new JsonObject());
    }

    /**
     * Takes the tickets asked for, one attendee each, while each ticket class has some left; with a
     * promo_code, at its discount's prices (an unknown code is refused).
     */
    private Response assignTickets(Request r, JsonObject order) {
        if (!"started".equals(str(order, "status"))) {
            return error(400, "INVALID_ORDER_STATE", "Tickets can only be added to a started order.");
        }
        JsonObject discount = str(r.body, "promo_code") == null ? null : store.discountByCode(str(order, "event_id"), str(r.body, "promo_code"));
        if (str(r.body, "promo_code") != null && discount == null) {
            return argumentsError("promo_code", "Invalid code");
        }
        Map<String, Integer> wanted = new java.util.LinkedHashMap<>();
        for (JsonElement ticket : array(r.body, "tickets")) {
            // a composite variant (variant_id) is its ticket class's primary one
            String ticketClassId = ticket.getAsJsonObject().has("ticket_class_id")
                    ? str(ticket.getAsJsonObject(), "ticket_class_id") : str(ticket.getAsJsonObject(), "variant_id");
            JsonObject ticketClass = store.ticketClasses.get(ticketClassId);
            if (ticketClass == null || !str(order, "event_id").equals(str(ticketClass, "event_id"))) {
                return argumentsError("ticket_class_id", "Unknown ticket class " + ticketClassId);
            }
            wanted.merge(ticketClassId, 1, Integer::sum);
        }
        for (Map.Entry<String, Integer> entry : wanted.entrySet()) {
            JsonObject ticketClass = store.ticketClasses.get(entry.getKey());
            // the order's own tickets are replaced below, so they do not count as sold
            int held = 0;
            for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
                if (entry.getKey().equals(str(attendee, "ticket_class_id"))) {
                    held++;
                }
            }
            if (sold(ticketClass) - held + entry.getValue() > intOf(ticketClass, "quantity_total")) {
                return error(400, "INVENTORY_ERROR", "Not enough tickets left for " + str(ticketClass, "name"));
            }
        }
        for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
            store.attendees.remove(str(attendee, "id"));
        }
        order.addProperty("promo_code", discount == null ? null : str(discount, "code"));
        for (Map.Entry<String, Integer> entry : wanted.entrySet()) {
            for (int i = 0; i < entry.getValue(); i++) {
                JsonObject attendee = store.addAttendee(order, entry.getKey(), null);
                int discounted = discount == null ? intOf(attendee, "gross_cost") : store.discountedCost(store.ticketClasses.get(entry.getKey()), discount);
                if (discounted != intOf(attendee, "gross_cost")) {
                    // what the ticket cost before the discount, and the discount's code
                    attendee.add("base_cost", attendee.get("gross_cost"));
                    attendee.addProperty("gross_cost", discounted);
                    attendee.addProperty("promo_code", str(discount, "code"));
                }
            }
        }
        return noContent();
    }

    private Response place(Request r, JsonObject order) {
        if (!"started".equals(str(order, "status"))) {
            return "placed".equals(str(order, "status")) ? ok(order(order))
                    : error(400, "INVALID_ORDER_STATE", "Only a started order can be placed.");
        }
        if (store.attendeesOfOrder(str(order, "id")).isEmpty()) {
            return error(400, "INVALID_ORDER_STATE", "The order has no tickets.");
        }
        order.addProperty("status", "placed");
        order.addProperty("placed_at", iso(new Date()));
        order.addProperty("transaction_id", r.query.get("transaction_id"));
        order.addProperty("changed", iso(new Date()));
        for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
            attendee.addProperty("cancelled", false);
            store.touch(attendee);
        }
        return ok(order(order));
    }

    private Response refund(JsonObject order, String status) {
        if (!"placed".equals(str(order, "status"))) {
            return error(400, "INVALID_ORDER_STATE", "Only a placed order can be refunded or cancelled.");
        }
        order.addProperty("status", status);
        order.addProperty("changed", iso(new Date()));
        for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
            attendee.addProperty("cancelled", true);
            attendee.addProperty("status", "refunded");
            store.touch(attendee);
        }
        for (JsonObject request : store.refundRequests.values()) {
            if (str(order, "id").equals(str(request, "order_id")) && "pending".equals(str(request, "status"))) {
                request.addProperty("status", "completed");
            }
        }
        return noContent();
    }

    /** The organizer's answer to a refund request: declined ("denied") unless another status is given. */
    private Response answerRefundRequest(Request r) {
        JsonObject request = store.refundRequests.get(r.params[0]);
        JsonObject event = request == null ? null : store.events.get(str(request, "event_id"));
        if (event == null || store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null) {
            return error(404, "NOT_FOUND", "No such refund request.");
        }
        JsonObject fields = r.body.has("refund_request") ? r.body.getAsJsonObject("refund_request") : r.body;
        synchronized (store) {
            if (!"pending".equals(str(request, "status"))) {
                return error(400, "INVALID_ORDER_STATE", "This refund request was already answered.");
            }
            request.addProperty("status", fields.has("status") ? str(fields, "status") : "denied");
            request.addProperty("last_reason", str(fields, "reason"));
            request.addProperty("last_message", str(fields, "message"));
            return ok(refundRequest(request));
        }
    }

    /**
     * Refunds the attendees named in "items", each by its amount ("CUR,minor" in the event's
     * currency, at most what is left of what it paid). An attendee refunded in full is cancelled,
     * and the order is refunded once all of its attendees are; a refund request named is completed.
     */
    private Response itemizedRefund(Request r, JsonObject order) {
        if (!"placed".equals(str(order, "status"))) {
            return error(400, "INVALID_ORDER_STATE", "Only a placed order can be refunded or cancelled.");
        }
        JsonArray items = array(r.body, "items");
        if (items.size() == 0) {
            return argumentsError("items", "Cannot be blank");
        }
        String currency = str(store.events.get(str(order, "event_id")), "currency");
        Map<String, Integer> amounts = new java.util.LinkedHashMap<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject attendee = store.attendees.get(String.valueOf(str(item, "attendee_id")));
            if (attendee == null || !str(order, "id").equals(str(attendee, "order_id"))
                    || attendee.get("cancelled").getAsBoolean()) {
                return argumentsError("items.attendee_id", "No refundable attendee " + str(item, "attendee_id") + " in this order");
            }
            String amount = String.valueOf(str(item, "amount"));
            int comma = amount.indexOf(',');
            if (comma < 0 || !amount.substring(0, comma).equals(currency) || !amount.substring(comma + 1).matches("\\d+")
                    || Integer.parseInt(amount.substring(comma + 1)) == 0) {
                return argumentsError("items.amount", "An amount in " + currency + " is needed, e.g. " + currency + ",1000");
            }
            int total = amounts.merge(str(attendee, "id"), Integer.parseInt(amount.substring(comma + 1)), Integer::sum);
            if (total > netCost(attendee)) {
                return argumentsError("items.amount", "More than attendee " + str(attendee, "id") + " has left to refund");
            }
        }
        String refundRequestId = str(r.body, "refund_request_id");
        JsonObject refundRequest = refundRequestId == null ? null : store.refundRequests.get(refundRequestId);
        if (refundRequestId != null && (refundRequest == null || !str(order, "id").equals(str(refundRequest, "order_id")))) {
            return argumentsError("refund_request_id", "No refund request " + refundRequestId + " on this order");
        }
        for (Map.Entry<String, Integer> entry : amounts.entrySet()) {
            JsonObject attendee = store.attendees.get(entry.getKey());
            attendee.addProperty("refunded_amount", intOf(attendee, "refunded_amount") + entry.getValue());
            if (netCost(attendee) == 0) {
                attendee.addProperty("cancelled", true);
                attendee.addProperty("status", "refunded");
            }
            store.touch(attendee);
        }
        boolean allRefunded = true;
        for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
            allRefunded &= attendee.get("cancelled").getAsBoolean();
        }
        if (allRefunded) {
            order.addProperty("status", "refunded");
        }
        order.addProperty("changed", iso(new Date()));
        if (refundRequest != null && "pending".equals(str(refundRequest, "status"))) {
            refundRequest.addProperty("status", "completed");
        }
        return noContent();
    }

    /** Keeps a refund the stand-in carried out: its kind, reason, method, request and items. */
    private Response recordRefund(Request r, JsonObject order, String kind, Response response) {
        if (response.status < 300) {
            JsonObject refund = new JsonObject();
            refund.addProperty("order_id", str(order, "id"));
            refund.addProperty("kind", kind);
            for (String key : new String[] {"reason", "other_reason", "refund_method", "refund_request_id"}) {
                refund.add(key, r.body.has(key) ? r.body.get(key) : JsonNull.INSTANCE);
            }
            refund.add("items", array(r.body, "items").deepCopy());
            refund.addProperty("user_id", str(r.user, "id"));
            refund.addProperty("date", iso(new Date()));
            store.refunds.add(refund);
        }
        return response;
    }

    private JsonObject refundRequest(JsonObject request) {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "from_email", "from_name", "last_message", "last_reason", "message", "reason", "status"}) {
            answer.addProperty(key, str(request, key));
        }
        return answer;
    }

    private List<JsonObject> searchOrders(Request r, JsonObject event) {
        String term = r.query.get("broad_term");
        String refundStatuses = r.query.get("refund_request_statuses");
        String term2 = r.query.get("search_term");
        String barcodes = r.query.containsKey("barcode") ? r.query.get("barcode") : r.query.get("barcodes");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : store.orders.values()) {
            if (!str(event, "id").equals(str(order, "event_id")) || "started".equals(str(order, "status"))
                    || "abandoned".equals(str(order, "status"))) {
                continue;
            }
            if (term != null && !term.isEmpty() && !(str(order, "id") + " " + str(order, "first_name") + " "
                    + str(order, "last_name") + " " + str(order, "email")).toLowerCase().contains(term.toLowerCase())) {
                continue;
            }
            if (term2 != null && !term2.isEmpty() && !(str(order, "id") + " " + str(order, "first_name") + " "
                    + str(order, "last_name") + " " + str(order, "email")).toLowerCase().contains(term2.toLowerCase())) {
                continue;
            }
            if (barcodes != null && store.attendeesOfOrder(str(order, "id")).stream()
                    .noneMatch(a -> Arrays.asList(barcodes.split(",")).contains(str(a, "barcode")))) {
                continue;
            }
            if (refundStatuses != null && refundRequestsOf(order).stream()
                    .noneMatch(q -> Arrays.asList(refundStatuses.split(",")).contains(str(q, "status")))) {
                continue;
            }
            result.add(order);
        }
        return result;
    }

    /**
     * The refund policy of the events of the orders asked for ("order_ids"), with the ways each
     * order can be refunded: to the original payment while something paid is left to refund.
     */
    private Response refundPolicies(Request r) {
        java.util.Map<String, JsonObject> byEvent = new java.util.LinkedHashMap<>();
        synchronized (store) {
            for (String orderId : String.valueOf(r.query.get("order_ids")).split(",")) {
                JsonObject order = store.orders.get(orderId.trim());
                JsonObject event = order == null ? null : store.events.get(str(order, "event_id"));
                if (event == null || store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null) {
                    continue;
                }
                JsonObject policy = byEvent.computeIfAbsent(str(event, "id"), id -> {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("event_id", id);
                    answer.addProperty("refund_policy", str(event, "refund_policy"));
                    answer.add("refund_methods_by_order", new JsonArray());
                    return answer;
                });
                int left = 0;
                for (JsonObject attendee : store.attendeesOfOrder(orderId.trim())) {
                    left += attendee.get("cancelled").getAsBoolean() ? 0 : netCost(attendee);
                }
                JsonArray methods = new JsonArray();
                if ("placed".equals(str(order, "status")) && left > 0) {
                    methods.add("original_payment");
                }
                JsonObject forOrder = new JsonObject();
                forOrder.addProperty("order_id", str(order, "id"));
                forOrder.add("refund_methods", methods);
                policy.getAsJsonArray("refund_methods_by_order").add(forOrder);
            }
        }
        return page(r, new ArrayList<>(byEvent.values()), "refund_policies", p -> p);
    }

    /** An attendee as the Attendee model reads it, with the survey answers given for it. */
    private JsonObject attendee(JsonObject attendee) {
        JsonObject event = store.events.get(str(attendee, "event_id"));
        JsonObject order = store.orders.get(str(attendee, "order_id"));
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "ticket_class_id", "ticket_class_name", "order_id", "event_id", "created"}) {
            answer.addProperty(key, str(attendee, key));
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("first_name", str(attendee, "first_name"));
        profile.addProperty("last_name", str(attendee, "last_name"));
        profile.addProperty("email", attendee.has("email") ? str(attendee, "email") : str(order, "email"));
        answer.add("profile", profile);
        JsonObject barcode = new JsonObject();
        barcode.addProperty("barcode", str(attendee, "barcode"));
        barcode.addProperty("status", str(attendee, "status"));
        barcode.addProperty("is_printed", store.printed.containsKey(str(attendee, "id")));
        JsonArray barcodes = new JsonArray();
        barcodes.add(barcode);
        answer.add("barcodes", barcodes);
        JsonObject costs = new JsonObject();
        costs.add("gross", price(str(event, "currency"), intOf(attendee, "gross_cost")));
        costs.add("base_price", price(str(event, "currency"), baseCost(attendee)));
        answer.add("costs", costs);
        answer.addProperty("variant_id", str(attendee, "ticket_class_id"));
        answer.addProperty("refunded", "refunded".equals(str(attendee, "status")));
        answer.addProperty("cancelled", attendee.get("cancelled").getAsBoolean());
        if (str(attendee, "promo_code") != null) {
            JsonObject promotion = new JsonObject();
            promotion.addProperty("code", str(attendee, "promo_code"));
            promotion.addProperty("promotion_type", "discount");
            answer.add("promotional_code", promotion);
        } else {
            answer.add("promotional_code", JsonNull.INSTANCE);
        }
        answer.add("assigned_unit", assignedUnit(attendee.getAsJsonObject("seat")));
        answer.add("answers", new JsonArray());
        JsonArray survey = new JsonArray();
        for (JsonElement entry : array(order, "survey")) {
            if (str(attendee, "id").equals(str(entry.getAsJsonObject(), "attendee_id"))) {
                survey.add(entry.deepCopy());
            }
        }
        answer.add("survey", survey);
        answer.addProperty("delivery_method", deliveryMethodOf(attendee));
        return answer;
    }

    /**
     * An order's cost: the stand-in charges no fees, taxes or shipping, so its lines are the ticket
     * prices, one per ticket class (the item bucket, paid by the attendee to the event).
     */
    private Response costDetails(JsonObject order) {
        String currency = str(store.events.get(str(order, "event_id")), "currency");
        Map<String, Integer> byClass = new java.util.LinkedHashMap<>();
        for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
            byClass.merge(str(attendee, "ticket_class_name"), intOf(attendee, "gross_cost"), Integer::sum);
        }
        JsonArray lines = new JsonArray();
        for (Map.Entry<String, Integer> entry : byClass.entrySet()) {
            JsonObject line = new JsonObject();
            line.add("value", price(currency, entry.getValue()));
            line.addProperty("group_name", entry.getKey());
            line.addProperty("recipient", "event");
            line.addProperty("payer", "attendee");
            line.addProperty("bucket", "item");
            lines.add(line);
        }
        JsonObject answer = new JsonObject();
        answer.add("price", price(currency, costOf(order)));
        answer.add("display_price", price(currency, costOf(order)));
        answer.add("cost_details", lines);
        return ok(answer);
    }

    /** The delivery method the order gave this attendee (POST orders/{id} "delivery_methods"), else electronic. */
    private String deliveryMethodOf(JsonObject attendee) {
        for (JsonElement method : array(store.orders.get(str(attendee, "order_id")), "delivery_methods")) {
            if (method.isJsonObject() && str(attendee, "id").equals(str(method.getAsJsonObject(), "attendee_id"))
                    && str(method.getAsJsonObject(), "delivery_method") != null) {
                return str(method.getAsJsonObject(), "delivery_method");
            }
        }
        return "electronic";
    }

    /**
     * The tickets of the given events, per ticket class, whose delivery method is one of
     * filter_by {"delivery_method": [...]} (will call when none is named), and how many of them
     * were marked printed.
     */
    private Response fulfillmentSummary(JsonObject organization, String eventIds, String filter) {
        Set<String> methods = new HashSet<>();
        if (filter != null && filter.trim().startsWith("{")) {
            for (JsonElement method : array(com.google.gson.JsonParser.parseString(filter).getAsJsonObject(), "delivery_method")) {
                methods.add(method.getAsString());
            }
        }
        if (methods.isEmpty()) {
            methods.add("will_call");
        }
        Map<String, JsonObject> topics = new java.util.LinkedHashMap<>();
        int tickets = 0;
        int printed = 0;
        for (String eventId : String.valueOf(eventIds).split(",")) {
            JsonObject event = store.events.get(eventId.trim());
            if (event == null || !str(organization, "id").equals(str(event, "organization_id"))) {
                continue;
            }
            for (JsonObject attendee : store.attendeesOf(str(event, "id"))) {
                if (attendee.get("cancelled").getAsBoolean() || !methods.contains(deliveryMethodOf(attendee))) {
                    continue;
                }
                JsonObject topic = topics.computeIfAbsent(str(attendee, "ticket_class_id"), id -> {
                    JsonObject created = new JsonObject();
                    created.addProperty("id", id);
                    created.addProperty("name", str(attendee, "ticket_class_name"));
                    created.addProperty("tickets", 0);
                    created.addProperty("printed", 0);
                    return created;
                });
                boolean isPrinted = store.printed.containsKey(str(attendee, "id"));
                topic.addProperty("tickets", intOf(topic, "tickets") + 1);
                topic.addProperty("printed", intOf(topic, "printed") + (isPrinted ? 1 : 0));
                tickets++;
                printed += isPrinted ? 1 : 0;
            }
        }
        JsonArray topicTotals = new JsonArray();
        topics.values().forEach(topicTotals::add);
        JsonObject totals = new JsonObject();
        totals.addProperty("tickets", tickets);
        totals.addProperty("printed", printed);
        JsonObject answer = new JsonObject();
        answer.add("topic_totals", topicTotals);
        answer.add("totals", totals);
        return ok(answer);
    }

    /** An event that names no delivery methods (seed "delivery_methods") sends its tickets electronically. */
    private static JsonArray defaultDeliveryMethods() {
        JsonArray methods = new JsonArray();
        methods.add("electronic");
        return methods;
    }

    /**
     * The push channels (seed "push_channels") with the user's own choice for [application] where
     * one was posted, else the channel's default; channels only the user named are listed too.
     */
    private JsonObject pushPreferences(Request r, String application) {
        JsonArray preferences = new JsonArray();
        synchronized (store) {
            Map<String, Boolean> chosen = store.pushPreferences.getOrDefault(str(r.user, "id") + "/" + application,
                    new java.util.LinkedHashMap<>());
            Set<String> listed = new HashSet<>();
            for (JsonObject channel : store.pushChannels) {
                JsonObject preference = channel.deepCopy();
                preference.addProperty("enabled", chosen.getOrDefault(str(channel, "id"),
                        !channel.has("enabled") || channel.get("enabled").getAsBoolean()));
                preferences.add(preference);
                listed.add(str(channel, "id"));
            }
            for (Map.Entry<String, Boolean> choice : chosen.entrySet()) {
                if (listed.add(choice.getKey())) {
                    JsonObject preference = new JsonObject();
                    preference.addProperty("id", choice.getKey());
                    preference.add("title", JsonNull.INSTANCE);
                    preference.add("subtitle", JsonNull.INSTANCE);
                    preference.addProperty("enabled", choice.getValue());
                    preferences.add(preference);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("preferences", preferences);
        return answer;
    }

    private List<JsonObject> refundRequestsOf(JsonObject order) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject request : store.refundRequests.values()) {
            if (str(order, "id").equals(str(request, "order_id"))) {
                result.add(request);
            }
        }
        return result;
    }

    /** What an attendee paid less what was refunded of it item by item. */
    private static int netCost(JsonObject attendee) {
        return intOf(attendee, "gross_cost") - intOf(attendee, "refunded_amount");
    }

    private int costOf(JsonObject order) {
        int cost = 0;
        for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
            cost += intOf(attendee, "gross_cost");
        }
        return cost;
    }

    /** What an attendee's ticket cost before a discount took off it. */
    private static int baseCost(JsonObject attendee) {
        return attendee.has("base_cost") ? intOf(attendee, "base_cost") : intOf(attendee, "gross_cost");
    }

    private JsonObject order(JsonObject order) {
        JsonObject event = store.events.get(str(order, "event_id"));
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "first_name", "last_name", "email", "event_id", "created", "status", "promo_code"}) {
            answer.addProperty(key, str(order, key));
        }
        // gross is what is paid; base_price the tickets before the discount, which took off discount_amount
        int base = 0;
        for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
            base += baseCost(attendee);
        }
        JsonObject costs = new JsonObject();
        costs.add("gross", price(str(event, "currency"), costOf(order)));
        costs.add("base_price", price(str(event, "currency"), base));
        costs.add("discount_amount", base == costOf(order) ? JsonNull.INSTANCE : price(str(event, "currency"), base - costOf(order)));
        answer.add("costs", costs);
        JsonArray requests = new JsonArray();
        for (JsonObject request : refundRequestsOf(order)) {
            requests.add(refundRequest(request));
        }
        answer.add("refund_requests", requests);
        answer.addProperty("resource_uri", "/v3/orders/" + str(order, "id") + "/");
        JsonObject concierge = new JsonObject();
        // a guest list's order is made by the guest application, any other at the door ("atd")
        concierge.addProperty("application", store.guests.containsKey(str(order, "id")) ? "guest" : "atd");
        concierge.addProperty("transaction_id", str(order, "transaction_id"));
        // What of the order was paid back, as the app's payment line reads it.
        if ("refunded".equals(str(order, "status"))) {
            concierge.addProperty("payment_status", "refunded");
        } else if (store.attendeesOfOrder(str(order, "id")).stream().anyMatch(a -> intOf(a, "refunded_amount") > 0)) {
            concierge.addProperty("payment_status", "partially refunded");
        }
        answer.add("concierge", concierge);
        // The event's questions to the buyer, as Order.questions reads them, each with its entry in the
        // order's survey (no answer yet until one is given).
        JsonArray survey = array(order, "survey").deepCopy();
        JsonObject questions = new JsonObject();
        for (JsonElement element : array(event, "questions")) {
            JsonObject seeded = element.getAsJsonObject();
            JsonObject question = new JsonObject();
            JsonObject text = new JsonObject();
            text.addProperty("text", str(seeded, "text"));
            question.add("question", text);
            question.addProperty("type", str(seeded, "type"));
            questions.add(str(seeded, "id"), question);
            boolean given = false;
            for (JsonElement entry : survey) {
                given |= str(seeded, "id").equals(str(entry.getAsJsonObject(), "question_id"));
            }
            if (!given) {
                JsonObject entry = new JsonObject();
                entry.addProperty("question_id", str(seeded, "id"));
                entry.addProperty("required", seeded.has("required") && seeded.get("required").getAsBoolean());
                survey.add(entry);
            }
        }
        answer.add("questions", questions.size() == 0 ? JsonNull.INSTANCE : questions);
        answer.add("survey", survey);
        long age = (System.currentTimeMillis() - parseIso(str(order, "created")).getTime()) / 1000;
        answer.addProperty("time_remaining", "started".equals(str(order, "status")) ? Math.max(0, 1800 - age) : 0);
        return answer;
    }

    /**
     * The buyer's data and the answers posted to an order's resource_uri, kept on the order in the
     * form the Order model reads under "survey" (Survey: question_id, attendee_id and one of
     * stringAnswer, listAnswer, booleanAnswer, calendarAnswer, addressAnswer, basicData). An answer
     * given again replaces the one before; basic data names the buyer, or in an attendee's answer
     * that attendee. The stand-in keeps no question types, so an answer is typed by its JSON form
     * (an ISO date-time string is a calendar answer, an object with address_1 an address).
     */
    private Response saveSurvey(Request r, JsonObject order) {
        List<JsonObject> given = new ArrayList<>();
        JsonElement basicData = r.body.get("basic_data");
        if (basicData != null && basicData.isJsonObject()) {
            given.add(surveyEntry(order, null, null, basicData));
        }
        for (JsonElement element : array(r.body, "answers")) {
            JsonObject answer = element.getAsJsonObject();
            String attendeeId = str(answer, "attendee_id");
            JsonObject attendee = attendeeId == null ? null : store.attendees.get(attendeeId);
            if (attendeeId != null && (attendee == null || !str(order, "id").equals(str(attendee, "order_id")))) {
                return argumentsError("answers.attendee_id", "No attendee " + attendeeId + " in this order");
            }
            JsonElement value = answer.get("answer");
            if (value == null || value.isJsonNull()) {
                return argumentsError("answers.answer", "Cannot be blank");
            }
            given.add(surveyEntry(order, attendeeId, str(answer, "question_id"), value));
        }
        JsonArray survey = array(order, "survey");
        for (JsonObject entry : given) {
            for (int i = survey.size() - 1; i >= 0; i--) {
                if (surveyKey(survey.get(i).getAsJsonObject()).equals(surveyKey(entry))) {
                    survey.remove(i);
                }
            }
            survey.add(entry);
            if (entry.has("basicData")) {
                JsonObject data = entry.getAsJsonObject("basicData");
                JsonObject named = str(entry, "attendee_id") == null ? order : store.attendees.get(str(entry, "attendee_id"));
                for (String key : new String[] {"first_name", "last_name", "email"}) {
                    if (str(data, key) != null && !str(data, key).isEmpty()) {
                        named.addProperty(key, str(data, key));
                    }
                }
                if (named != order) {
                    store.touch(named);
                }
            }
        }
        order.add("survey", survey);
        order.addProperty("changed", iso(new Date()));
        return ok(new JsonObject());
    }

    private JsonObject surveyEntry(JsonObject order, String attendeeId, String questionId, JsonElement value) {
        JsonObject entry = new JsonObject();
        entry.addProperty("question_id", questionId);
        entry.addProperty("attendee_id", attendeeId);
        if (value.isJsonArray()) {
            entry.add("listAnswer", value.deepCopy());
        } else if (value.isJsonObject()) {
            entry.add(value.getAsJsonObject().has("address_1") ? "addressAnswer" : "basicData", value.deepCopy());
        } else if (value.getAsJsonPrimitive().isBoolean()) {
            entry.add("booleanAnswer", value);
        } else if (parseIso(value.getAsString()) != null && value.getAsString().matches("\\d{4}-\\d{2}-\\d{2}T.*")) {
            JsonObject calendar = new JsonObject();
            calendar.add("utc", value);
            calendar.addProperty("timezone", str(store.events.get(str(order, "event_id")), "timezone"));
            entry.add("calendarAnswer", calendar);
        } else {
            entry.add("stringAnswer", value);
        }
        return entry;
    }

    /** Survey.getUniqueId: the attendee and the question, or the kind of a question-less entry. */
    private static String surveyKey(JsonObject entry) {
        String questionId = str(entry, "question_id");
        return str(entry, "attendee_id") + "_" + (questionId != null ? questionId : entry.has("basicData") ? "BASIC_DATA" : "ADDRESS");
    }

    private static JsonObject price(String currency, int minorUnits) {
        JsonObject price = new JsonObject();
        price.addProperty("currency", currency);
        price.addProperty("value", minorUnits);
        return price;
    }


    // ---- guest lists ----

    private Response withGuestList(Request r, java.util.function.Function<JsonObject, Response> action) {
        JsonObject list = store.guestLists.get(r.params[0]);
        JsonObject event = list == null ? null : store.events.get(str(list, "event_id"));
        if (event == null || store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null) {
            return error(404, "NOT_FOUND", "No such guest list.");
        }
        synchronized (store) {
            return action.apply(list);
        }
    }

    private Response withGuest(Request r, java.util.function.Function<JsonObject, Response> action) {
        JsonObject guest = store.guests.get(r.params[0]);
        if (guest == null) {
            return error(404, "NOT_FOUND", "No such guest.");
        }
        r.params[0] = str(guest, "guestlist_id");
        return withGuestList(r, list -> action.apply(guest));
    }

    private Response createGuestList(Request r) {
        r.params = new String[] {str(r.body, "guestlist.event_id")};
        return withEvent(r, e -> {
            String name = str(r.body, "guestlist.name");
            if (name == null || name.isEmpty()) {
                return argumentsError("guestlist.name", "Cannot be blank");
            }
            return ok(guestList(store.addGuestList(str(e, "id"), name, str(r.user, "id"))));
        });
    }

    private List<JsonObject> guestListsOf(Request r, JsonObject event) {
        String term = r.query.get("broad_term");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject list : store.guestLists.values()) {
            if (str(event, "id").equals(str(list, "event_id"))
                    && (term == null || str(list, "name").toLowerCase().contains(term.toLowerCase()))) {
                result.add(list);
            }
        }
        return result;
    }

    private List<JsonObject> guestsOf(Request r, JsonObject list) {
        String term = r.query.get("broad_term");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject guest : store.guests.values()) {
            String text = (str(guest, "first_name") + " " + str(guest, "last_name") + " " + str(guest, "email")).toLowerCase();
            if (str(list, "id").equals(str(guest, "guestlist_id")) && (term == null || text.contains(term.toLowerCase()))) {
                result.add(guest);
            }
        }
        return result;
    }

    /** A guest with tickets: a placed comp order whose attendees carry the guest list id. */
    private Response createGuest(Request r) {
        JsonObject fields = r.body.has("guest") ? r.body.getAsJsonObject("guest") : r.body;
        r.params = new String[] {str(fields, "guestlist_id")};
        return withGuestList(r, list -> {
            for (JsonElement ticket : array(r.body, "tickets")) {
                JsonObject ticketClass = store.ticketClasses.get(str(ticket.getAsJsonObject(), "ticket_class_id"));
                if (ticketClass == null || !str(list, "event_id").equals(str(ticketClass, "event_id"))) {
                    return argumentsError("ticket_class_id", "Unknown ticket class");
                }
            }
            JsonObject guest = store.addGuest(list, fields);
            for (JsonElement ticket : array(r.body, "tickets")) {
                JsonObject t = ticket.getAsJsonObject();
                store.addGuestTickets(guest, str(t, "ticket_class_id"), intOf(t, "quantity"));
            }
            return ok(guest(guest));
        });
    }

    private void removeGuest(JsonObject guest) {
        store.guests.remove(str(guest, "id"));
        JsonObject order = store.orders.get(str(guest, "order_id"));
        if (order != null) {
            order.addProperty("status", "deleted");
            for (JsonObject attendee : store.attendeesOfOrder(str(order, "id"))) {
                attendee.addProperty("cancelled", true);
                attendee.addProperty("status", "deleted");
                store.touch(attendee);
            }
        }
    }

    /** A guest list of [r]'s event (params: event id, guest list id) for the BFF routes. */
    private Response withBffGuestList(Request r, java.util.function.Function<JsonObject, Response> action) {
        return withEvent(r, e -> {
            JsonObject list = store.guestLists.get(r.params[1]);
            if (list == null || !str(e, "id").equals(str(list, "event_id"))) {
                return error(404, "NOT_FOUND", "No such guest list.");
            }
            return action.apply(list);
        });
    }

    private Response withBffGuest(Request r, java.util.function.Function<JsonObject, Response> action) {
        return withBffGuestList(r, list -> {
            JsonObject guest = store.guests.get(r.params[2]);
            if (guest == null || !str(list, "id").equals(str(guest, "guestlist_id"))) {
                return error(404, "NOT_FOUND", "No such guest.");
            }
            return action.apply(guest);
        });
    }

    private static Response bffWrap(String key, JsonObject value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return ok(answer);
    }

    /** The BFF's guest list: its guests (the first ticket of each) and sub-guests (the other tickets), and how many are in. */
    private JsonObject bffGuestList(JsonObject list) {
        int guests = 0;
        int subguests = 0;
        int guestsIn = 0;
        int subguestsIn = 0;
        for (JsonObject guest : store.guests.values()) {
            if (!str(list, "id").equals(str(guest, "guestlist_id"))) {
                continue;
            }
            JsonObject main = bffGuest(guest);
            guests++;
            guestsIn += "CHECKED_IN".equals(str(main, "checkInStatus")) ? 1 : 0;
            subguests += intOf(main, "subguestsCount");
            subguestsIn += intOf(main, "checkedInSubguestsCount");
        }
        JsonObject creator = store.users.get(str(list, "creator_user_id"));
        JsonObject user = new JsonObject();
        user.addProperty("firstName", str(creator, "first_name"));
        user.addProperty("lastName", str(creator, "last_name"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(list, "id"));
        answer.addProperty("name", str(list, "name"));
        answer.addProperty("eventId", str(list, "event_id"));
        answer.addProperty("guestsCount", guests);
        answer.addProperty("subguestsCount", subguests);
        answer.addProperty("checkedInGuestsCount", guestsIn);
        answer.addProperty("checkedInSubguestsCount", subguestsIn);
        answer.add("creatorUser", user);
        return answer;
    }

    private JsonObject bffGuest(JsonObject guest) {
        List<JsonObject> tickets = store.attendeesOfOrder(str(guest, "order_id"));
        JsonObject main = tickets.isEmpty() ? null : tickets.get(0);
        int subguestsIn = 0;
        for (JsonObject attendee : tickets.subList(Math.min(1, tickets.size()), tickets.size())) {
            subguestsIn += "used".equals(str(attendee, "status")) ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(guest, "id"));
        answer.addProperty("guestlistId", str(guest, "guestlist_id"));
        answer.addProperty("orderId", str(guest, "order_id"));
        answer.addProperty("attendeeId", str(main, "id"));
        answer.addProperty("firstName", str(guest, "first_name"));
        answer.addProperty("lastName", str(guest, "last_name"));
        answer.addProperty("ticketClassId", str(main, "ticket_class_id"));
        answer.addProperty("checkInStatus", main != null && "used".equals(str(main, "status")) ? "CHECKED_IN" : "NOT_CHECKED_IN");
        answer.addProperty("subguestsCount", Math.max(0, tickets.size() - 1));
        answer.addProperty("checkedInSubguestsCount", subguestsIn);
        answer.addProperty("shouldNotifyOnCheckIn", guest.has("arrival_notification_enabled")
                && !guest.get("arrival_notification_enabled").isJsonNull() && guest.get("arrival_notification_enabled").getAsBoolean());
        answer.addProperty("shouldSendEmailConfirmation", guest.has("email_confirmation") && guest.get("email_confirmation").getAsBoolean());
        answer.addProperty("notes", str(guest, "notes"));
        answer.addProperty("inviterName", str(guest, "invited_by"));
        answer.addProperty("emailAddress", str(guest, "email"));
        return answer;
    }

    private JsonArray bffSubGuests(JsonObject guest) {
        List<JsonObject> tickets = store.attendeesOfOrder(str(guest, "order_id"));
        JsonArray subguests = new JsonArray();
        for (JsonObject attendee : tickets.subList(Math.min(1, tickets.size()), tickets.size())) {
            JsonObject subguest = new JsonObject();
            subguest.addProperty("id", str(attendee, "id"));
            subguest.addProperty("guestId", str(guest, "id"));
            subguest.addProperty("attendeeId", str(attendee, "id"));
            subguest.addProperty("checkInStatus", "used".equals(str(attendee, "status")) ? "CHECKED_IN" : "NOT_CHECKED_IN");
            subguests.add(subguest);
        }
        return subguests;
    }

    private JsonObject guestList(JsonObject list) {
        JsonObject creator = store.users.get(str(list, "creator_user_id"));
        int tickets = 0;
        for (JsonObject guest : store.guests.values()) {
            if (str(list, "id").equals(str(guest, "guestlist_id"))) {
                tickets += store.attendeesOfOrder(str(guest, "order_id")).size();
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(list, "id"));
        answer.addProperty("event_id", str(list, "event_id"));
        answer.addProperty("name", str(list, "name"));
        answer.addProperty("tickets_count", tickets);
        JsonObject user = new JsonObject();
        user.addProperty("first_name", str(creator, "first_name"));
        user.addProperty("last_name", str(creator, "last_name"));
        user.addProperty("email", str(creator, "email"));
        answer.add("creator_user", user);
        return answer;
    }

    private JsonObject guest(JsonObject guest) {
        List<JsonObject> tickets = store.attendeesOfOrder(str(guest, "order_id"));
        int checkedIn = 0;
        for (JsonObject attendee : tickets) {
            if ("used".equals(str(attendee, "status"))) {
                checkedIn++;
            }
        }
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "guestlist_id", "created", "first_name", "last_name", "email", "invited_by"}) {
            answer.addProperty(key, str(guest, key));
        }
        answer.add("arrival_notification_enabled", guest.get("arrival_notification_enabled"));
        answer.addProperty("tickets_count", tickets.size());
        answer.addProperty("tickets_checked_in_count", checkedIn);
        JsonObject list = store.guestLists.get(str(guest, "guestlist_id"));
        answer.add("guestlist", list == null ? JsonNull.INSTANCE : guestList(list));
        return answer;
    }

    // ---- notes, printed marks, devices, readers, payment intents ----

    private Response withAttendee(Request r, java.util.function.Function<JsonObject, Response> action) {
        return withEvent(r, event -> {
            JsonObject attendee = store.attendees.get(r.params[1]);
            if (attendee == null || !str(event, "id").equals(str(attendee, "event_id"))) {
                return error(404, "NOT_FOUND", "No such attendee.");
            }
            return action.apply(attendee);
        });
    }

    private List<JsonObject> notesOf(String orderId, String attendeeId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject note : store.notes) {
            if (orderId.equals(str(note, "order_id")) && (attendeeId == null || attendeeId.equals(str(note, "attendee_id")))) {
                result.add(note);
            }
        }
        return result;
    }

    private JsonObject addNote(Request r, JsonObject order, JsonObject attendee) {
        String text = r.body.has("note.text") ? str(r.body, "note.text")
                : r.body.has("note") ? str(r.body.getAsJsonObject("note"), "text") : str(r.body, "text");
        JsonObject note = new JsonObject();
        note.addProperty("id", store.newId());
        note.addProperty("event_id", str(order, "event_id"));
        note.addProperty("order_id", str(order, "id"));
        note.addProperty("attendee_id", attendee == null ? null : str(attendee, "id"));
        note.addProperty("type", attendee == null ? "order" : "attendee");
        note.addProperty("text", text);
        note.addProperty("created", iso(new Date()));
        note.addProperty("author_name", str(r.user, "first_name") + " " + str(r.user, "last_name"));
        store.notes.add(note);
        return note;
    }

    private Response markPrinted(Request r) {
        synchronized (store) {
            for (JsonElement id : array(r.body, "attendee_ids")) {
                JsonObject attendee = store.attendees.get(id.getAsString());
                JsonObject event = attendee == null ? null : store.events.get(str(attendee, "event_id"));
                if (event == null || store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null) {
                    return error(404, "NOT_FOUND", "No such attendee: " + id.getAsString());
                }
                store.printed.put(id.getAsString(), iso(new Date()));
            }
        }
        return noContent();
    }

    /**
     * The orders with tickets to fulfil (bulk printing): of event_ids (every event of the user's
     * organizations when none is named), the tickets still valid whose delivery method is one of
     * delivery_methods, of ticket_class_ids when named, and not marked printed when only_not_printed
     * is "true"; each order with how many such tickets it holds, sorted by sort_by (the buyer's last or
     * first name, or the order's creation). The stand-in keeps no shipping addresses, so
     * shipping_countries leaves no order out.
     */
    private Response fulfillmentOrders(Request r) {
        Set<String> eventIds = r.query.get("event_ids") == null ? null : new HashSet<>(Arrays.asList(r.query.get("event_ids").split(",")));
        Set<String> methods = new HashSet<>(Arrays.asList(String.valueOf(r.query.get("delivery_methods")).split(",")));
        Set<String> classIds = r.query.get("ticket_class_ids") == null ? null : new HashSet<>(Arrays.asList(r.query.get("ticket_class_ids").split(",")));
        boolean onlyNotPrinted = "true".equals(r.query.get("only_not_printed"));
        Map<String, JsonObject> found = new java.util.LinkedHashMap<>();
        synchronized (store) {
            for (JsonObject attendee : store.attendees.values()) {
                JsonObject event = store.events.get(str(attendee, "event_id"));
                JsonObject order = store.orders.get(str(attendee, "order_id"));
                if ((eventIds != null && !eventIds.contains(str(event, "id")))
                        || store.roleOf(str(r.user, "id"), str(event, "organization_id")) == null
                        || !"placed".equals(str(order, "status")) || attendee.get("cancelled").getAsBoolean()
                        || !Arrays.asList("used", "unused").contains(str(attendee, "status"))
                        || !methods.contains(deliveryMethodOf(attendee))
                        || (classIds != null && !classIds.contains(str(attendee, "ticket_class_id")))
                        || (onlyNotPrinted && store.printed.containsKey(str(attendee, "id")))) {
                    continue;
                }
                JsonObject entry = found.computeIfAbsent(str(order, "id"), id -> {
                    JsonObject created = new JsonObject();
                    created.addProperty("order_id", id);
                    created.addProperty("attendee_count", 0);
                    return created;
                });
                entry.addProperty("attendee_count", intOf(entry, "attendee_count") + 1);
            }
        }
        String sortBy = String.valueOf(r.query.get("sort_by"));
        String key = sortBy.startsWith("last_name") ? "last_name" : sortBy.startsWith("first_name") ? "first_name" : "created";
        Comparator<JsonObject> order = Comparator.comparing(o -> String.valueOf(str(store.orders.get(str(o, "order_id")), key)));
        List<JsonObject> orders = new ArrayList<>(found.values());
        orders.sort(sortBy.endsWith("desc") ? order.reversed() : order);
        return page(r, orders, "orders", o -> o);
    }

    private JsonObject device(Request r) {
        synchronized (store) {
            JsonObject device = store.devices.get(str(r.user, "id"));
            if (device == null) {
                device = new JsonObject();
                device.addProperty("id", store.newId());
                device.add("name", JsonNull.INSTANCE);
                store.devices.put(str(r.user, "id"), device);
            }
            return device.deepCopy();
        }
    }

    private Response nameDevice(Request r) {
        JsonObject device = device(r);
        if (!str(device, "id").equals(r.params[0])) {
            return error(404, "NOT_FOUND", "No such device.");
        }
        JsonObject fields = r.body.has("device") ? r.body.getAsJsonObject("device") : r.body;
        String name = fields.has("name") ? str(fields, "name") : str(r.body, "device.name");
        synchronized (store) {
            store.devices.get(str(r.user, "id")).addProperty("name", name);
        }
        return ok(device(r));
    }

    private JsonObject cardReader(JsonObject reader) {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "deviceType", "label", "createdAt", "serialNumber"}) {
            answer.addProperty(key, str(reader, key));
        }
        return answer;
    }

    private Response createPaymentIntent(Request r) {
        if (!r.body.has("amount") || !r.body.get("amount").getAsString().matches("\\d+")) {
            return argumentsError("amount", "A whole amount in minor units is needed");
        }
        synchronized (store) {
            JsonObject intent = r.body.deepCopy();
            String id = "pi_" + store.newId();
            intent.addProperty("id", id);
            intent.addProperty("secret", id + "_secret_" + store.issueToken(new JsonObject()).substring(0, 16));
            intent.addProperty("status", "requires_capture");
            store.paymentIntents.put(id, intent);
            JsonObject answer = new JsonObject();
            answer.addProperty("intent", id);
            answer.addProperty("secret", str(intent, "secret"));
            return ok(answer);
        }
    }

    private Response paymentIntentStatus(Request r, String from, String to) {
        synchronized (store) {
            JsonObject intent = store.paymentIntents.get(str(r.body, "payment_intent_id"));
            if (intent == null) {
                return error(404, "NOT_FOUND", "No such payment intent.");
            }
            if (from != null && !from.equals(str(intent, "status"))) {
                return error(400, "PAYMENT_INTENT_UNEXPECTED_STATE", "The payment intent is " + str(intent, "status"));
            }
            intent.addProperty("status", to);
            return noContent();
        }
    }


    // ---- sales report ----

    /**
     * Totals of the placed tickets of the given events, and per period (date_facet hour, day, week,
     * month or minute) over the last "period" periods when asked; filter_by {"ticket_ids": [...]}
     * keeps those ticket classes only.
     */
    private Response salesReport(Request r, JsonObject organization, String eventIds, String facet, String filter) {
        Set<String> ticketIds = null;
        if (filter != null && filter.trim().startsWith("{")) {
            JsonObject filters = com.google.gson.JsonParser.parseString(filter).getAsJsonObject();
            if (filters.has("ticket_ids")) {
                ticketIds = new HashSet<>();
                for (JsonElement id : filters.getAsJsonArray("ticket_ids")) {
                    ticketIds.add(id.getAsString());
                }
            }
        }
        String currency = "USD";
        String timezone = "UTC";
        java.util.TreeMap<Long, long[]> buckets = new java.util.TreeMap<>();
        long[] totals = new long[2];
        int period = 0;
        try {
            period = Integer.parseInt(r.query.getOrDefault("period", "0"));
        } catch (NumberFormatException ignored) {
            // no periods asked
        }
        for (String eventId : String.valueOf(eventIds).split(",")) {
            JsonObject event = store.events.get(eventId);
            if (event == null || !str(organization, "id").equals(str(event, "organization_id"))) {
                continue;
            }
            currency = str(event, "currency");
            timezone = str(event, "timezone");
            for (JsonObject attendee : store.attendeesOf(eventId)) {
                JsonObject order = store.orders.get(str(attendee, "order_id"));
                if (attendee.get("cancelled").getAsBoolean() || order == null || !"placed".equals(str(order, "status"))
                        || (ticketIds != null && !ticketIds.contains(str(attendee, "ticket_class_id")))) {
                    continue;
                }
                totals[0]++;
                totals[1] += netCost(attendee);
                if (facet != null) {
                    Date placed = parseIso(str(order, "placed_at") != null ? str(order, "placed_at") : str(order, "created"));
                    long[] bucket = buckets.computeIfAbsent(periodStart(placed, facet, timezone), k -> new long[2]);
                    bucket[0]++;
                    bucket[1] += netCost(attendee);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timezone", timezone);
        answer.add("totals", salesTotals(totals, currency));
        JsonArray data = new JsonArray();
        if (facet != null) {
            long now = periodStart(new Date(), facet, timezone);
            long first = period > 0 ? shift(now, facet, timezone, 1 - period) : Long.MIN_VALUE;
            for (Map.Entry<Long, long[]> bucket : buckets.entrySet()) {
                if (bucket.getKey() >= first) {
                    JsonObject point = new JsonObject();
                    point.addProperty("date", iso(new Date(bucket.getKey())));
                    point.add("totals", salesTotals(bucket.getValue(), currency));
                    data.add(point);
                }
            }
        }
        answer.add("data", data);
        return ok(answer);
    }

    private static JsonObject salesTotals(long[] counts, String currency) {
        JsonObject totals = new JsonObject();
        totals.addProperty("quantity", counts[0]);
        totals.addProperty("currency", currency);
        totals.addProperty("gross", BigDecimal.valueOf(counts[1], 2));
        totals.addProperty("net", BigDecimal.valueOf(counts[1], 2));
        return totals;
    }

    private static long periodStart(Date date, String facet, String timezone) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(timezone), java.util.Locale.US);
        calendar.setTime(date);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        if (!"minute".equals(facet)) {
            calendar.set(java.util.Calendar.MINUTE, 0);
        }
        if ("day".equals(facet) || "week".equals(facet) || "month".equals(facet)) {
            calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        }
        if ("week".equals(facet)) {
            calendar.set(java.util.Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        }
        if ("month".equals(facet)) {
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    private static long shift(long start, String facet, String timezone, int amount) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(timezone), java.util.Locale.US);
        calendar.setTimeInMillis(start);
        int field = "minute".equals(facet) ? java.util.Calendar.MINUTE : "hour".equals(facet) ? java.util.Calendar.HOUR_OF_DAY
                : "week".equals(facet) ? java.util.Calendar.WEEK_OF_YEAR : "month".equals(facet) ? java.util.Calendar.MONTH
                : java.util.Calendar.DATE;
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    // ---- permissions ----

    private Response permissions(Request r) {
        JsonArray requested = array(r.body, "permissions");
        JsonArray entityPerms = new JsonArray();
        String userId = str(r.user, "id");
        for (JsonElement element : array(r.body, "entities")) {
            JsonObject entity = element.getAsJsonObject();
            String type = str(entity, "type");
            String id = str(entity, "id");
            Set<String> roles = new HashSet<>();
            if ("event".equals(type) && store.events.containsKey(id)) {
                roles.add(store.roleOf(userId, str(store.events.get(id), "organization_id")));
            } else if (id != null && store.organizations.containsKey(id)) {
                roles.add(store.roleOf(userId, id));
            } else if ("global".equals(type)) {
                for (JsonObject organization : store.organizationsOf(userId)) {
                    roles.add(store.roleOf(userId, str(organization, "id")));
                }
                // Global grants (such as event.details on every event) are the platform's admins' only.
                roles.retainAll(Set.of("admin"));
            }
            JsonArray granted = new JsonArray();
            // Staff hold every permission but the organization's admin one (the bare "organization").
            for (JsonElement permission : requested) {
                if (roles.contains("owner") || roles.contains("admin") || (roles.contains("staff") && !permission.getAsString().equals("organization"))) {
                    granted.add(permission);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("entity", entity);
            answer.add("permissions", granted);
            answer.add("denied", new JsonObject());
            entityPerms.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("entity_perms", entityPerms);
        return ok(answer);
    }

    // ---- answers ----

    private Response page(Request r, List<JsonObject> items, String key, java.util.function.Function<JsonObject, JsonObject> render) {
        return page(r, items, key, render, PAGE_SIZE);
    }

    private Response page(Request r, List<JsonObject> items, String key, java.util.function.Function<JsonObject, JsonObject> render, int pageSize) {
        int pageNumber = 1;
        try {
            pageNumber = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // first page
        }
        int pageCount = Math.max(1, (items.size() + pageSize - 1) / pageSize);
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (int i = (pageNumber - 1) * pageSize; i < Math.min(items.size(), pageNumber * pageSize); i++) {
                list.add(render.apply(items.get(i)));
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("object_count", items.size());
        pagination.addProperty("page_number", pageNumber);
        pagination.addProperty("page_size", pageSize);
        pagination.addProperty("page_count", pageCount);
        pagination.addProperty("has_more_items", pageNumber < pageCount);
        JsonObject answer = new JsonObject();
        answer.add("pagination", pagination);
        answer.add(key, list);
        return ok(answer);
    }

    /**
     * Change-ordered pages for the offline sync: the continuation token is the last change
     * number sent, so the next sync gets only what changed since.
     */
    private Response syncPage(Request r, List<JsonObject> items, String key, java.util.function.Function<JsonObject, JsonObject> render) {
        long after = 0;
        String continuation = r.query.get("continuation");
        if (continuation != null && continuation.matches("\\d+")) {
            after = Long.parseLong(continuation);
        }
        String changedSince = r.query.containsKey("changed_since") ? r.query.get("changed_since") : r.query.get("changedSince");
        Date since = parseIso(changedSince);
        List<JsonObject> changed = new ArrayList<>();
        for (JsonObject item : items) {
            Date itemChanged = parseIso(str(item, "changed"));
            if (intOf(item, "sequence") > after && (since == null || itemChanged == null || !itemChanged.before(since))) {
                changed.add(item);
            }
        }
        changed.sort(Comparator.comparingLong(item -> item.get("sequence").getAsLong()));
        List<JsonObject> sent = changed.subList(0, Math.min(SYNC_PAGE_SIZE, changed.size()));
        long last = sent.isEmpty() ? after : sent.get(sent.size() - 1).get("sequence").getAsLong();
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject item : sent) {
                list.add(render.apply(item));
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("object_count", sent.size());
        pagination.addProperty("page_number", 1);
        pagination.addProperty("page_size", SYNC_PAGE_SIZE);
        pagination.addProperty("page_count", 1);
        pagination.addProperty("continuation", String.valueOf(last));
        pagination.addProperty("has_more_items", changed.size() > sent.size());
        JsonObject answer = new JsonObject();
        answer.add("pagination", pagination);
        answer.add(key, list);
        return ok(answer);
    }

    static Response ok(JsonElement body) {
        return new Response(200, body);
    }

    static Response html(int status, String page) {
        Response response = new Response(status, null);
        response.html = page;
        return response;
    }

    static Response noContent() {
        return new Response(204, null);
    }

    /** The error shape BaseCall.handleServerError reads: "error" is a ConnectionException.ErrorCode name. */
    static Response error(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        body.addProperty("status_code", status);
        return new Response(status, body);
    }

    static Response argumentsError(String argument, String message) {
        Response response = error(400, "ARGUMENTS_ERROR", "There are errors with your arguments: " + argument);
        JsonObject detail = new JsonObject();
        JsonObject arguments = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(new JsonPrimitive(message));
        arguments.add(argument, messages);
        detail.add("ARGUMENTS_ERROR", arguments);
        response.body.getAsJsonObject().add("error_detail", detail);
        return response;
    }
}
