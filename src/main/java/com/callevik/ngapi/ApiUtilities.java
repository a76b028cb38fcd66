/*
 * Fetches event, order, barcode, account and stats data from a server and turns the JSON responses
 * into Event, Order, Venue, ExtendedBarcode and EventDate objects. Each public fetch method builds
 * a URL with HttpConnectionUtility, calls getFromServer (or putJsonToServer for barcode updates),
 * checks the ResultStatus, and passes the response body to a parser. Some methods return the
 * parsed list directly, using null to signal a failed request. Others return the ServerResponse
 * itself, with the parsed objects attached through setResultObjects only on success. Two parsing
 * styles coexist: org.json DOM parsing that looks fields up by key, and Jackson streaming parsers
 * that walk tokens in order. The only shared state is the static debugEnabled flag, which gates
 * the verbose per-field logging.
 */
package com.callevik.ngapi;

import android.content.Context;
import android.provider.Settings;

import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.EventDate;
import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.ngapi.objects.Order;
import com.callevik.ngapi.objects.TicketType;
import com.callevik.ngapi.objects.Venue;
import com.callevik.utilities.ELog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiUtilities {

	/**
	 * Only read in this class and set to false here, so every ELog.d call guarded by it is
	 * skipped. The ELog calls that are not guarded still log on every parse.
	 */
	private static boolean debugEnabled = false;

	/**
	 * A null return means the request did not succeed. A non-null list can still be empty or
	 * partial, because parseJsonIntoEventListDOM stops at the first JSONException and returns
	 * whatever events it has collected so far.
	 */
	public static ArrayList<Event> getEventById(String token, ArrayList<Long> ids) {

		// construct url
		String url = HttpConnectionUtility.constructUrlForGettingEvent(token,
				ids);
		// The token goes both into the URL and to getFromServer.
		ServerResponse sr = HttpConnectionUtility.getFromServer(url, token);
		ResultStatus status = sr.getServerResponseCode();
		if (status != ResultStatus.SUCCESS) {
			return null;
		}
		String responseStr = sr.getResourceString();
		return parseJsonIntoEventListDOM(responseStr);

	}

	/**
	 * Maps the response to one of four outcomes without needing a token. A success response whose
	 * can_login is true gives REGISTERED. A success response with can_login false, missing or
	 * unparseable gives TICKETED. UNSUCCESS with HTTP 404 gives UNUSED. Any other combination,
	 * such as UNSUCCESS with 500, gives UNKNOWN.
	 */
	public static EmailStatus getEmailStatus(String email) {
		String url = HttpConnectionUtility
				.constructUrlForGettingEmailStatus(email);
		ServerResponse sr = HttpConnectionUtility.getFromServer(url, null);

		EmailStatus status;
		if (sr.getServerResponseCode() == ResultStatus.SUCCESS) {
			String responseStr = sr.getResourceString();
			// False here covers an explicit false value, an empty body and invalid JSON alike,
			// because parseEmailLoginStatus returns false in all of these cases.
			if (parseEmailLoginStatus(responseStr) == false) {
				status = EmailStatus.TICKETED;
			} else {
				status = EmailStatus.REGISTERED;
			}
		} else if (sr.getServerResponseCode() == ResultStatus.UNSUCCESS
				&& sr.getHttpResponseCode() == 404) {
			// A 404 is only treated as UNUSED when the result status is also UNSUCCESS. A 404
			// reported with any other status falls through to UNKNOWN.
			status = EmailStatus.UNUSED;
		} else {
			status = EmailStatus.UNKNOWN;
		}

		return status;
	}

	/**
	 * The response body is ignored, so the result depends only on whether the server reported
	 * SUCCESS. The request URL is logged at info level on every call.
	 */
	public static boolean resetAccountPassword(String email) {
		String url = HttpConnectionUtility
				.constructUrlForResettingPassword(email);
		ELog.i("Attendee", url);
		ServerResponse sr = HttpConnectionUtility.getFromServer(url, null);
		return sr.getServerResponseCode() == ResultStatus.SUCCESS;
	}

	/**
	 * Uses the same event URL as retrieveEventsFromServer, with every filter null. The result
	 * status is not checked, so the body of a failed response is still handed to the parser. That
	 * parser yields an empty or partial list when it hits a JSONException.
	 */
	public static ArrayList<Event> getUpcomingEvent(String token) {
		String url = HttpConnectionUtility.constructUrlForGettingEvent(token,
				null, null, null, null, null);

		ELog.i("Attendee",
				HttpConnectionUtility.constructUrlForGettingOrders(token));
		ServerResponse sr = HttpConnectionUtility.getFromServer(url, token);
		String responseStr = sr.getResourceString();
		return parseJsonIntoEventListDOM(responseStr);
	}

	/**
	 * Null means the request failed. A non-null call can still return null if
	 * parseJsonIntoOrderList hits any JSONException.
	 */
	public static ArrayList<Order> getAllOrders(String token) {
		String url = HttpConnectionUtility.constructUrlForGettingOrders(token);
		ServerResponse sr = HttpConnectionUtility.getFromServer(url, token);
		if (sr.getServerResponseCode() == ResultStatus.SUCCESS) {
			String responseStr = sr.getResourceString();
			return parseJsonIntoOrderList(responseStr);
		} else {
			return null;
		}
	}

	/**
	 * Returns true only when the body is a JSON object whose can_login reads as true. Null, empty
	 * text, invalid JSON and a missing key all give false, because optBoolean falls back to false.
	 */
	private static boolean parseEmailLoginStatus(String content) {
		boolean canLogin = false;

		if (content == null || content.length() == 0) {
			return canLogin;
		}

		try {
			JSONObject json = new JSONObject(content);
			canLogin = json.optBoolean("can_login");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return canLogin;
	}

	/**
	 * Expects a top-level array of order objects. Each order must hold an attendees array and an
	 * event object, because getJSONArray and getJSONObject throw when either is missing. Attendee
	 * barcodes are optional. Any JSONException throws away every order parsed so far, so the
	 * result is either the complete list or null.
	 */
	private static ArrayList<Order> parseJsonIntoOrderList(String jsonContent) {
		ArrayList<Order> orderList = new ArrayList<Order>();
		try {
			JSONArray orderJsonArray = new JSONArray(jsonContent);

			for (int i = 0; i < orderJsonArray.length(); i++) {
				JSONObject orderJson = orderJsonArray.getJSONObject(i);
				Order order = new Order();
				// Set order id
				order.setOrderId(orderJson
						.optInt("order_id"));
				// Iterate through the attendee array and add attendees
				JSONArray attendeeJsonArray = orderJson
						.getJSONArray("attendees");
				// Reset for each order, so the quantity only sums that order's own attendees.
				int quantity = 0;
				for (int j = 0; j < attendeeJsonArray.length(); j++) {
					Order.Attendee attendee = new Order.Attendee();
					JSONObject attendeeJson = attendeeJsonArray.getJSONObject(j);
					String firstName = attendeeJson
							.optString("first_name");
					String lastName = attendeeJson
							.optString("last_name");
					String ticketName = attendeeJson
							.optString("ticket_type");
					attendee.setFirstName(firstName);
					attendee.setLastName(lastName);
					attendee.setTicketName(ticketName);

					JSONArray barcodeJsonArray = attendeeJson
							.optJSONArray("barcodes");
					// Checking for null in the loop condition lets an attendee with no barcodes
					// array be added with an empty barcode list instead of throwing.
					for (int k = 0; barcodeJsonArray != null && k < barcodeJsonArray.length(); k++) {
						Order.Attendee.Barcode barcode = new Order.Attendee.Barcode();
						JSONObject barcodeJson = barcodeJsonArray
								.getJSONObject(k);
						String barcodeStr = barcodeJson
								.optString("barcode");
						String status = barcodeJson
								.optString("status");
						barcode.setId(barcodeStr);
						barcode.setStatus(status);
						attendee.addBarcode(barcode);
					}
					order.addAttendee(attendee);
					// The order quantity is the sum of the attendees' quantity values, with a
					// missing value counting as 0. For example, attendees with quantity 2 and 1
					// give an order quantity of 3.
					quantity = quantity
							+ attendeeJson
									.optInt("quantity");
				}

				order.setQuantity(quantity);

				// The event object is required, but the id inside it is read with optInt, so a
				// missing id gives event id 0.
				JSONObject eventJson = orderJson
						.getJSONObject("event");
				order.setEventId(eventJson.optInt("id"));

				orderList.add(order);
			}

		} catch (JSONException e) {
			// Null rather than the partial list, so callers cannot confuse a truncated result with
			// the full set of orders.
			orderList = null;
			e.printStackTrace();
		}
		return orderList;
	}

	/**
	 * Retrieve a list of Event object from the server
	 * 
	 * @param appToken
	 *            --> The auth token
	 * @return --> The ServerResponse containing the result
	 */
	public static ServerResponse retrieveEventsFromServer(String appToken) {

		// construct url
		String url = HttpConnectionUtility.constructUrlForGettingEvent(
				appToken, null, null, null, null, null);
		// The ServerResponse is always returned. Result objects are attached only on SUCCESS, so
		// callers must check the status before reading them.
		ServerResponse sr = HttpConnectionUtility.getFromServer(url, appToken);
		ResultStatus status = sr.getServerResponseCode();
		if (status == ResultStatus.SUCCESS) {
			// Now parse
			String responseStr = sr.getResourceString();
			// May be empty or partial if the body is not a well-formed event array; it is never
			// null.
			ArrayList<Event> events = parseJsonIntoEventListDOM(responseStr);
			sr.setResultObjects(events);
		}
		return sr;
	}

	/**
	 * Pull all possible barcodes for a particular Callevik event from the
	 * server
	 * 
	 * @param token
	 *            --> The auth token
	 * @param eventId
	 *            --> The Callevik eventId
	 * @param backupEventDateId
	 *            --> The backupEventDateId
	 * @param dateModified
	 *            --> The dateModified
	 * @param bucketSize
	 *            --> The number of barcodes to pull at any one time
	 * @return ServerResponse object containing server response code
	 */
	public static ServerResponse retrieveBarcodesFromServer(String token,
			String eventId, String backupEventDateId, long dateModified,
			int bucketSize, Context ctx) {
		// dateModified and bucketSize are only forwarded to the URL builder. The eventId string
		// must be numeric, because Long.valueOf below throws NumberFormatException on a successful
		// response otherwise.
		String url = HttpConnectionUtility.constructUrlForGettingEventBarcodes(
				token, eventId, backupEventDateId, dateModified, bucketSize);
		ServerResponse sr = HttpConnectionUtility.getFromServer(url, token);
		if (sr.getServerResponseCode() == ResultStatus.SUCCESS) {
			String responseStr = sr.getResourceString();
			// The list is attached even when it is null, which happens after a parse error, so a
			// SUCCESS status does not guarantee usable result objects.
			ArrayList<ExtendedBarcode> list = parseJsonIntoBarcodeList(
					responseStr, Long.valueOf(eventId), ctx);
			sr.setResultObjects(list);
		}
		return sr;
	}

	/**
	 * Streaming parser that relies on column position: the input must be an array of rows, and
	 * each row an array of exactly 17 values in fixed order. The values are barcode, status,
	 * device id, reason code, date modified, checkin type, checkin method, attendee id, changed,
	 * first name, last name, email, ticket id, payment type, payment status, event date, and one
	 * trailing value that is skipped. A row with a different number of values shifts every later
	 * field. Input "[]" gives an empty list. Jackson parse or IO errors give null.
	 */
	public static ArrayList<ExtendedBarcode> parseJsonIntoBarcodeList(
			String jsonContent, long eventId, Context ctx) {
		if (debugEnabled)
			ELog.d(
					"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
					jsonContent);
		try {
			JsonFactory jsonF = new JsonFactory();
			JsonParser jp = jsonF.createJsonParser(jsonContent);

			ArrayList<ExtendedBarcode> list = new ArrayList<ExtendedBarcode>();
			ExtendedBarcode currBarcode = null;
			String nullValue;

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			// start array token
			jp.nextToken();
			// first row token OR end array token
			JsonToken json = jp.nextToken();

			// Ends at the outer END_ARRAY, or at the end of input, where nextToken returns null
			// and getText is null. Entry needs the token after the outer array start to be a row's
			// START_ARRAY.
			while (json != JsonToken.END_ARRAY && jp.getText() != null) {
				// Runs once per row: after the 17 values, the last nextToken lands on the row's
				// END_ARRAY, which fails this condition. The outer loop then advances to the next
				// row or to the end.
				while (json != JsonToken.END_ARRAY && jp.getText() != null) {
					currBarcode = new ExtendedBarcode();
					// barcodeVal value
					json = jp.nextToken();
					currBarcode.setBarcodeVal(jp.getText());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Barcode value : " + jp.getText());
					// status of barcode
					json = jp.nextToken();
					currBarcode.setBarcodeStatus(jp.getText());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Status barcode : " + jp.getText());
					// device id value
					json = jp.nextToken();
					currBarcode.setDeviceId(jp.getText());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Device id : " + jp.getText());
					// reason code value
					json = jp.nextToken();
					currBarcode.setReasonCode(jp.getText());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Reason code : " + jp.getText());

					// date modified value
					json = jp.nextToken();
					// A JSON null token's text is "null", so the date is only set when a value is
					// present. Otherwise it keeps the ExtendedBarcode default.
					nullValue = jp.getText();
					if (!nullValue.equals("null")) {
						currBarcode.setDateModified(jp.getLongValue());
					}
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Date modified : " + jp.getLongValue());

					// checkin type value
					json = jp.nextToken();
					// getIntValue needs a numeric token here. A non-numeric value raises a
					// JsonParseException, which makes the whole call return null.
					currBarcode.setCheckinType(jp.getIntValue());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Checkin Type : " + jp.getIntValue());

					// checkin method value
					json = jp.nextToken();
					currBarcode.setCheckinMethod(jp.getText());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Checkin method : " + jp.getText());

					// attendee id value
					json = jp.nextToken();
					currBarcode.setAttendeeId(jp.getLongValue());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Attendee id : " + jp.getLongValue());

					// changed value
					json = jp.nextToken();
					currBarcode.setChanged(jp.getLongValue());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Changed : " + jp.getLongValue());

					// attendee first name value
					json = jp.nextToken();
					// Names are trimmed so that surrounding whitespace from the server is not
					// stored.
					String firstName = jp.getText().trim();
					currBarcode.setAttendeeFirstName(firstName);
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Attendee First Name : " + jp.getText());

					// attendee last name value
					json = jp.nextToken();
					String lastName = jp.getText().trim();
					currBarcode.setAttendeeLastName(lastName);
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Attendee Last Name : " + jp.getText());

					// attendee email value
					json = jp.nextToken();
					// The email value is consumed to keep the column positions aligned, but it is
					// not stored on the barcode.
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Attendee Email : " + jp.getText());

					// attendee ticket id value
					json = jp.nextToken();
					currBarcode.setAttendeeTicketId(jp.getLongValue());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Attendee ticket id : " + jp.getLongValue());

					// payment type value
					json = jp.nextToken();
					currBarcode.setPaymentType(jp.getText());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Payment Type : " + jp.getText());

					// payment status value
					json = jp.nextToken();
					// Payment status is likewise only consumed and logged, never stored.
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Payment Status : " + jp.getText());

					// event date value
					json = jp.nextToken();
					currBarcode.setEventDate(jp.getText());
					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"Event Date : " + jp.getText());

					// skipped value
					json = jp.nextToken();

					// end of row token
					json = jp.nextToken();

					// The event id comes from the method argument, not from the row, so every
					// barcode in one response is tied to the event that was requested.
					currBarcode.setEventId(eventId);

					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"(Event id : "
										+ eventId
										+ ")"
);

					if (debugEnabled)
						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"eventDateId : " + eventId
										+ currBarcode.getEventDate());
					// The id is formed by string concatenation of event id and event date text.
					// For example, event 42 with event date text "d1" gives "42d1". This is the
					// same form the event parsers use for EventDate ids, event id followed by a
					// date string.
					currBarcode.setEventDateId(eventId
							+ currBarcode.getEventDate());
					if (debugEnabled)
						ELog.d("BarcodeDBAccessor.parseJsonIntoBarcodeList()",
								"adding : " + currBarcode.toString());
					list.add(currBarcode);
				} // end while

				// next row token OR end array token
				json = jp.nextToken();
			}

			return list;
		} catch (JsonParseException e) {
			e.printStackTrace();
			// Returns null rather than the rows already read, so callers get either all barcodes
			// or none.
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Parse json formatted events into a java object list with a different DOM
	 * style reader
	 * 
	 * @param jsonContent
	 *            --> The json formatted events
	 * @return --> The result list
	 */
	public static ArrayList<Event> parseJsonIntoEventListDOM(String jsonContent) {
		// Unlike the other parsers, this never returns null. On a JSONException it returns the
		// events completed before the failing one, and drops the failing event.
		ArrayList<Event> eventList = new ArrayList<Event>();

		try {
			JSONArray eventJsonArray = new JSONArray(jsonContent);

			for (int i = 0; i < eventJsonArray.length(); i++) {
				JSONObject eventJSONObject = eventJsonArray.getJSONObject(i);

				Event currentEvent = new Event();

				// Missing keys fall back to org.json defaults: 0 for the numbers, an empty string
				// for the strings and false for the booleans.
				currentEvent.setStatus(eventJSONObject.optInt("status"));
				currentEvent.setVenueId(eventJSONObject.optLong("venue_id"));
				currentEvent.setName(eventJSONObject.optString("name"));

				currentEvent.setEndDate(eventJSONObject.optString("end_date"));

				currentEvent.setCreated(eventJSONObject.optLong("created"));

				// The event id must be set before the repeating dates are parsed below, because
				// each EventDate copies it. Moving this line after the date block would give those
				// dates id 0.
				currentEvent.setEventId(eventJSONObject.optLong("event_id"));

				currentEvent.setStatusString(eventJSONObject
						.optString("status_string"));

				// optString returns a nested venue object as its JSON text, which
				// parseJsonIntoVenue parses again. A missing venue gives an empty string, so the
				// venue becomes null.
				currentEvent.setVenue(parseJsonIntoVenue(eventJSONObject
						.optString("venue")));

				currentEvent.setTimeZone(eventJSONObject.optString("timezone"));

				currentEvent.setRepeatSchedule(eventJSONObject
						.optString("repeat_schedule"));

				JSONArray ticketTypeJSONArray = eventJSONObject
						.optJSONArray("ticket_types");
				ArrayList<TicketType> ticketTypeList = new ArrayList<TicketType>();
				// Each ticket_types entry becomes one TicketType, with opt defaults for any
				// missing key.
				for (int j = 0; j < ticketTypeJSONArray.length(); j++) {
					JSONObject ticketTypeJSONObject = ticketTypeJSONArray
							.getJSONObject(j);
					TicketType currentTicketType = new TicketType();

					currentTicketType.setStatus(ticketTypeJSONObject
							.optInt("status"));
					currentTicketType
							.setFeesCollectedOverride(ticketTypeJSONObject
									.optString("fee_collected_override"));
					currentTicketType.setSorting(ticketTypeJSONObject
							.optInt("sorting"));
					currentTicketType.setCost(ticketTypeJSONObject
							.optString("cost"));
					currentTicketType.setQuantitySold(ticketTypeJSONObject
							.optInt("quantity_sold"));
					currentTicketType.setQuantityTotal(ticketTypeJSONObject
							.optInt("quantity_total"));
					currentTicketType.setEndSales(ticketTypeJSONObject
							.optString("end_sales"));
					currentTicketType.setType(ticketTypeJSONObject
							.optString("ticket_type"));
					currentTicketType.setStartSales(ticketTypeJSONObject
							.optString("start_sales"));
					currentTicketType.setStatusString(ticketTypeJSONObject
							.optString("status_string"));
					currentTicketType.setOrderMinimum(ticketTypeJSONObject
							.optInt("order_minimum"));
					currentTicketType.setDeleted(ticketTypeJSONObject
							.optBoolean("deleted"));
					currentTicketType.setDonnation(ticketTypeJSONObject
							.optBoolean("is_donation"));
					currentTicketType.setOrderLimit(ticketTypeJSONObject
							.optInt("order_limit"));
					currentTicketType
							.setId(ticketTypeJSONObject.optLong("id"));
					currentTicketType.setCcFee(ticketTypeJSONObject
							.optString("cc_fee"));
					currentTicketType.setDescription(ticketTypeJSONObject
							.optString("description"));

					ticketTypeList.add(currentTicketType);
				}

				currentEvent.setTicketTypeList(ticketTypeList);

				currentEvent.setChanged(eventJSONObject.optLong("changed"));

				// Event date parsing
				ArrayList<EventDate> eventDateList = new ArrayList<EventDate>();
				JSONArray repeatingJsonArray = eventJSONObject
						.optJSONArray("repeating_event_dates");
				// Expects an array of [start, end] pairs. Entries that are not arrays, or that are
				// empty, are skipped. A missing repeating_event_dates key gives the event an empty
				// date list.
				for (int j = 0; repeatingJsonArray != null && j < repeatingJsonArray.length(); j++) {
					JSONArray repeatingDateJsonArray = repeatingJsonArray
							.optJSONArray(j);
					if (repeatingDateJsonArray != null
							&& repeatingDateJsonArray.length() > 0) {
						EventDate currentEventDate = new EventDate();
						currentEventDate.setStartDate(repeatingDateJsonArray
								.getString(0));

						// getString(1) throws when a pair holds only one value. The JSONException
						// then ends the whole parse at this event.
						currentEventDate.setEndDate(repeatingDateJsonArray
								.getString(1));
						currentEventDate.setEventId(currentEvent.getEventId());
						// For example, event id 42 with start "s1" gives event date id "42s1". Two
						// pairs with the same start therefore share one id.
						currentEventDate.setEventDateId(currentEvent
								.getEventId() + currentEventDate.getStartDate());
						eventDateList.add(currentEventDate);
						ELog.i("EventDBAccessor.parseJsonIntoEventList()",
								"%%% adding : " + currentEventDate.toString());
					}
				}
				currentEvent.setEventDateList(eventDateList);
				currentEvent.setStartDate(eventJSONObject
						.optString("start_date"));

				currentEvent.setDescription(eventJSONObject
						.optString("description"));

				ELog.d(
						"EventDBAccessor.parseJsonIntoEventListDOM()",
						"Event : " + currentEvent.toString());
				eventList.add(currentEvent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return eventList;
	}

	/**
	 * Returns null when jsonStr is not a JSON object, including when it is empty. Missing string
	 * fields become empty strings. Missing latitude or longitude become NaN, because optDouble
	 * falls back to NaN.
	 */
	public static Venue parseJsonIntoVenue(String jsonStr) {
		Venue venue = null;
		try {
			JSONObject venueJsonObj = new JSONObject(jsonStr);
			venue = new Venue();
			venue.setCity(venueJsonObj.optString("city"));
			venue.setCountry(venueJsonObj.optString("county"));
			venue.setVenueName(venueJsonObj.optString("venue"));
			venue.setLongitude(venueJsonObj.optDouble("longitude"));
			venue.setState(venueJsonObj.optString("state"));
			venue.setPostalCode(venueJsonObj.optString("postal_code"));
			venue.setAddress1(venueJsonObj.optString("address_1"));
			venue.setAddress2(venueJsonObj.optString("address_2"));
			venue.setLatitude(venueJsonObj.optDouble("latitude"));
			venue.setOrganizerId(venueJsonObj.optString("organizer_id"));
			venue.setId(venueJsonObj.optString("id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return venue;
	}

	/**
	 * Streaming alternative to parseJsonIntoEventListDOM that matches fields by name rather than
	 * position. It needs a fresh parser with no current token. On the first pass, the outer
	 * nextToken consumes the top-level START_ARRAY, and the null-name branch steps past the first
	 * START_OBJECT onto the first field name. For each later event, the outer nextToken moves from
	 * START_OBJECT straight onto the first field name. Parse or IO errors give null.
	 */
	public static ArrayList<Event> parseJsonIntoEventList(String jsonContent) {
		try {
			JsonFactory jsonF = new JsonFactory();
			JsonParser jp = jsonF.createJsonParser(jsonContent);

			ArrayList<Event> currEventList = new ArrayList<Event>();
			Event currEvent;
			// Shared across events. Each branch that fills dates creates fresh EventDate objects,
			// so this initial instance only serves as a target for the event_id branch.
			EventDate currEventDate = new EventDate();
			ArrayList<EventDate> currEventDateList = new ArrayList<EventDate>();
			TicketType currTicketType;

			// Null for a new parser, which lets the outer loop run at least once.
			JsonToken curr = jp.getCurrentToken();
			String fieldName;

			// Loop over the different events
			while (curr != JsonToken.END_ARRAY) {
				// start array token
				curr = jp.nextToken();
				// create a new event
				currEvent = new Event();
				// Loop over the event parameters
				while (curr != JsonToken.END_OBJECT) {
					// field name
					fieldName = jp.getCurrentName();
					// value
					jp.nextToken();

					// Not going into a loop if fieldName is bad
					if (fieldName == null) {
						// Check end of object
						curr = jp.nextToken();
						// Skips the token that carries no field name and re-tests the inner loop
						// with the next token.
						continue;
					}

					if (debugEnabled)
						ELog.d(
								"HttpRequestHelper.eventListResponseHandler()",
								fieldName + " - " + jp.getText());

					if (fieldName.equals("status")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_STATUS : " + fieldName + " - "
											+ jp.getText());
						currEvent
								.setStatus(Integer.valueOf(jp.getIntValue()).intValue());
					}
					else if (fieldName.equals("repeating_event_dates")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_REPEATINGEVENT : " + fieldName
											+ " - " + jp.getText());
						// start array
						currEventDateList = new ArrayList<EventDate>();
						// Each inner [start, end] array is read as its start, its end and its
						// closing token. The loop stops at the END_ARRAY of the outer dates array.
						while (jp.nextToken() != JsonToken.END_ARRAY) {
							// start array
							currEventDate = new EventDate();
							// start date value
							jp.nextToken();
							String startDate = jp.getText();
							if (debugEnabled)
								ELog.d(
										"HttpRequestHelper.eventListResponseHandler()",
										"while/EVENT_REPEATINGEVENT / startDate:"
												+ startDate);
							currEventDate.setStartDate(startDate); // TODO: need
							// to parse
							// date
							// end date value
							jp.nextValue();
							String endDate = jp.getText();
							if (debugEnabled)
								ELog.d(
										"HttpRequestHelper.eventListResponseHandler()",
										"while/EVENT_REPEATINGEVENT / endDate:"
												+ endDate);
							currEventDate.setEndDate(endDate); // TODO: need to
							// parse date
							// end array
							jp.nextToken();
							ELog.d(
									"BarcodeDBAccessor.parseJsonIntoEventList()",
									"adding event : "
											+ currEventDate.toString());
							currEventDateList.add(currEventDate);
						}
					}
					else if (fieldName.equals("payment_options")) {
						// Only logged: the values inside payment_options are read and discarded,
						// and the list built here is never attached to the event.
						ArrayList<TicketType> currTicketTypeList = new ArrayList<TicketType>();
						currTicketType = new TicketType();
						//start of Object
						while (jp.nextToken() != JsonToken.END_OBJECT) {
							//field name
							String namefield = jp.getCurrentName();
							//value
							jp.nextToken();
							if (namefield != null) {
								if (debugEnabled)
									ELog.d(
											"Event.parseJsonIntoEvent()",
											"while/EVENT_PAMENTOPTION /"
													+ namefield + " - "
													+ jp.getText());
							}
						}
						currTicketTypeList.add(currTicketType);
						jp.nextToken();
						jp.nextToken();
						ELog.d(
								"Event.parseJsonIntoEvent()",
								"currTicketTypeList size : "
										+ currTicketTypeList.size());

					} else if (fieldName.equals("venue")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_VENUE : " + fieldName + " - "
											+ jp.getText());
						// read the venue object's fields and build the venue from them
						if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
							// Scalar venue fields are copied as text into a JSONObject, and nested
							// objects or arrays are skipped with skipChildren. This lets
							// parseJsonIntoVenue build the Venue the same way as in the DOM
							// parser, and optDouble still converts numeric text such as "12.5".
							JSONObject venueJsonObj = new JSONObject();
							while (jp.nextToken() != JsonToken.END_OBJECT) {
								String venueField = jp.getCurrentName();
								jp.nextToken();
								if (jp.getCurrentToken() == JsonToken.START_OBJECT
										|| jp.getCurrentToken() == JsonToken.START_ARRAY) {
									jp.skipChildren();
								} else if (venueField != null) {
									try {
										venueJsonObj.put(venueField, jp.getText());
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							}
							currEvent.setVenue(parseJsonIntoVenue(venueJsonObj
									.toString()));
						}
					} else if (fieldName.equals("venue_id")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_VENUEID : " + fieldName + " - "
											+ jp.getText());
						// getLongValue needs a numeric token; other tokens raise a
						// JsonParseException, which makes the whole call return null.
						currEvent.setVenueId(jp.getLongValue());
					} else if (fieldName.equals("venue")) {
						// use the complete json string for venue.
						currEvent.setVenue(parseJsonIntoVenue(jp.getText()));
					} else if (fieldName.equals("name")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_NAME : " + fieldName + " - "
											+ jp.getText());
						currEvent.setName(jp.getText());
					} else if (fieldName.equals("end_date")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_ENDDATE : " + fieldName + " - "
											+ jp.getText());
						// TODO: need to parse date
						currEvent.setEndDate(jp.getText());
					} else if (fieldName.equals("timezone")) {
						currEvent.setTimeZone(jp.getText());
					} else if (fieldName.equals("created")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_CREATED : " + fieldName + " - "
											+ jp.getText());
						currEvent.setCreated(jp.getLongValue());
					} else if (fieldName.equals("event_id")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_EVENTID : " + fieldName + " - "
											+ jp.getText());
						currEvent.setEventId(jp.getLongValue());
						currEventDate.setEventId(jp.getLongValue());
					} else if (fieldName.equals("status_string")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_STATUSSTRING : " + fieldName + " - "
											+ jp.getText());
						currEvent.setStatusString(jp.getText());
					} else if (fieldName.equals("repeat_schedule")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_REPEATESCHED : " + fieldName + " - "
											+ jp.getText());
						currEvent.setRepeatSchedule(jp.getText());
					} else if (fieldName.equals("ticket_types")) {
						// A fresh list per event, so ticket types from one event never carry over
						// to the next. Within each object, fields are matched by name and any name
						// not listed below is ignored.
						ArrayList<TicketType> mTicketTypesList = new ArrayList<TicketType>();
						// first array token
						while (jp.nextToken() != JsonToken.END_ARRAY) {
							currTicketType = new TicketType();
							if (debugEnabled)
								ELog.d(
										"Event.parseJsonIntoEvent()",
										"===== Object");
							jp.nextToken(); // start_object token
							// first field name (status)
							while (jp.nextToken() != JsonToken.END_OBJECT) {

								String namefield = jp.getCurrentName();
								if (namefield != null) {
									if (namefield.equals("status")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setStatus(Integer
												.valueOf(jp.getIntValue())
												.intValue());
									} else if (namefield.equals("status_string")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setStatusString(jp
												.getText());
									} else if (namefield.equals("sorting")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setSorting(Integer
												.valueOf(jp.getIntValue())
												.intValue());
									} else if (namefield.equals("quantity_sold")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setQuantitySold(Integer
												.valueOf(jp.getIntValue())
												.intValue());
									} else if (namefield.equals("end_sales")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());
										// TODO: Need to parse date
										currTicketType.setEndSales(jp.getText());
									} else if (namefield.equals("deleted")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setDeleted(jp
												.getBooleanValue());
									} else if (namefield.equals("start_sales")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());
										// TODO: Need to parse date
										currTicketType.setStartSales(jp
												.getText());
									} else if (namefield.equals("quantity_total")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setQuantityTotal(Integer
												.valueOf(jp.getIntValue())
												.intValue());
									} else if (namefield.equals("id")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setId(jp
												.getLongValue());
									} else if (namefield
											.equals("order_minimum")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setOrderMinimum(Integer
												.valueOf(jp.getIntValue())
												.intValue());
									} else if (namefield
											.equals("fee_collected_override")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());
										currTicketType
												.setFeesCollectedOverride(jp
														.getText());
									} else if (namefield.equals("cost")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());
										currTicketType.setCost(jp.getText());
									} else if (namefield.equals("order_limit")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setOrderLimit(Integer
												.valueOf(jp.getIntValue())
												.intValue());
									} else if (namefield.equals("ticket_type")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType
												.setType(jp.getText());
									} else if (namefield.equals("cc_fee")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());
										currTicketType.setCcFee(jp.getText());
									} else if (namefield.equals("is_donation")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setDonnation(jp
												.getBooleanValue());
									} else if (namefield.equals("description")) {
										if (debugEnabled)
											ELog.d(
													"HttpRequestHelper.eventListResponseHandler()",
													"while/EVENT_TICKETTYPE /"
															+ namefield
															+ " - "
															+ jp.getText());

										currTicketType.setDescription(jp
												.getText());
									}

									// next value
									if (!jp.getText().equals("")) {
										jp.nextToken();
									}
								}
							}
							ELog.d(
									"Event.parseJsonIntoEvent()",
									"currTicketType added : "
											+ currTicketType.toString());
							mTicketTypesList.add(currTicketType);

						}
						if (debugEnabled)
							ELog.d(
									"Event.parseJsonIntoEvent()",
									mTicketTypesList.size() + " ticketType(s) added");
						// Replaces any ticket type list set earlier for this event.
						currEvent.setTicketTypeList(mTicketTypesList);

					} else if (fieldName.equals("changed")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_CHANGED : " + fieldName + " - "
											+ jp.getText());
						currEvent.setChanged(jp.getLongValue());
					} else if (fieldName.equals("start_date")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_STARTDATE : " + fieldName + " - "
											+ jp.getText());
						currEvent.setStartDate(jp.getText());
					} else if (fieldName.equals("description")) {
						if (debugEnabled)
							ELog.d(
									"HttpRequestHelper.eventListResponseHandler()",
									"EVENT_DESCRIPTION : " + fieldName
											+ " - " + jp.getText());
						currEvent.setDescription(jp.getText());
					}
					// field name, object begin, or array end
					curr = jp.nextToken();
				}

				// TODO: Need to move this into Event Object.
				if (currEventDateList != null && currEventDateList.size() > 0) {
					Iterator<EventDate> currEventDateIterator = currEventDateList
							.iterator();
					EventDate eventDate;
					ArrayList<EventDate> finalEventDateList = new ArrayList<EventDate>();
					while (currEventDateIterator.hasNext()) {
						eventDate = currEventDateIterator.next();
						// Now we have all the data we need and we
						// can set the eventDateId
						eventDate.setEventDateId(currEvent.getEventId()
								+ eventDate.getStartDate());
						// For Link with Event
						eventDate.setEventId(currEvent.getEventId());

						ELog.d(
								"BarcodeDBAccessor.parseJsonIntoEventList()",
								"adding in finalEventDateList : "
										+ eventDate.toString());
						finalEventDateList.add(eventDate);
					}
					ELog.d(
							"BarcodeDBAccessor.parseJsonIntoEventList()",
							"finalEventDateList.size : "
									+ finalEventDateList.size());
					currEvent.setEventDateList(finalEventDateList);

				}

				currEventList.add(currEvent);
				// Cleared so that a following event without repeating_event_dates does not pick up
				// this event's dates. The null check above depends on this reset.
				currEventDateList = null;
				curr = jp.nextToken();
			}

			// Closing is only reached on success. When an exception is thrown, the parser is left
			// open.
			jp.close(); // ensure resources get cleaned up timely and properly

			// Logged unconditionally, once for the size and once per event, regardless of
			// debugEnabled.
			ELog.d("EasyEntry", "currEventList size : "
					+ currEventList.size());
			for (Event currentEvent : currEventList) {
				ELog.d("EasyEntry", currentEvent.toString());
			}

			return currEventList;

		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Pull stats for a particular Callevik event from the server
	 * 
	 * @param token
	 *            --> The auth token
	 * @param eventId
	 *            --> The Callevik eventId
	 * @param backupEventDateId
	 *            --> The backupEventDateId
	 * @return ServerResponse object containing server response code
	 */
	public static ServerResponse retrieveEventStats(String token,
			String eventId, String backupEventDateId) {
		// On success, builds an Event that carries only the id, the three counts and the time of
		// the fetch. Any failure in that step is caught, which leaves the status at SUCCESS but no
		// result objects attached.
		String url = HttpConnectionUtility.constructUrlForGettingEventStats(
				token, eventId, backupEventDateId);
		ELog.i("EasyEntry", "Event status URL: " + url);
		ServerResponse sr = HttpConnectionUtility.getFromServer(url, token);
		if (sr.getServerResponseCode() == ResultStatus.SUCCESS) {
			String responseStr = sr.getResourceString();
			try {
				JSONObject eventStatusJson = new JSONObject(responseStr);
				Event event = new Event();
				// eventId must be numeric; a NumberFormatException here is swallowed by the catch
				// below.
				event.setEventId(Long.valueOf(eventId));
				event.setNumTotal(eventStatusJson
						.optInt("num_total"));
				event.setNumSold(eventStatusJson
						.optInt("num_sold"));
				event.setNumCheckedIn(eventStatusJson
						.optInt("num_checked_in"));
				// The stats date is the device clock in milliseconds at parse time, not a time
				// supplied by the server.
				event.setStatsDate(System.currentTimeMillis());
				sr.setResultObjects(event);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return sr;
		} else {
			return sr;
		}

	}

	/**
	 * Sends the given barcodes in one PUT, together with this device's ANDROID_ID. The
	 * ServerResponse is returned as received, without any status check, so the caller decides how
	 * to handle failure.
	 */
	public static ServerResponse submitEventDirtyBarcodesToServer(
			List<ExtendedBarcode> dirtyBarcodes, String token, String eventID,
			Context context) {

		String url = HttpConnectionUtility
				.constructUrlForUpdatingBarcodeStatus(token, eventID);
		// The Context is only needed to reach the content resolver that holds ANDROID_ID.
		String deviceId = Settings.Secure.getString(
				context.getContentResolver(), Settings.Secure.ANDROID_ID);

		ServerResponse sr = HttpConnectionUtility
				.putJsonToServer(
						url,
						token,
						HttpConnectionUtility
								.convertBarcodesToStringForSubmission(
										dirtyBarcodes, deviceId));

		return sr;

	}

}
