/*
 * Stand-in for the app's shop backend (the server behind com.home.in.utils.API), which can't be had.
 * A small working replacement: the JDK's HTTP server and Gson, data in memory seeded from seed.json beside
 * it. Every reply is HTTP 200 with a JSON object; failures are success false with a message. What a real
 * server sends by SMS or e-mail (verification codes, reset links) goes to its log. Images are plain
 * placeholders that it draws itself; uploaded profile photos are kept in memory and served back.
 * Alone: java shop.ShopBackend PORT. Tests: start(0), url(), code(mobile), sent(to), setOrderStatus(), reset(), stop().
 */
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopBackend {
    static class User { int user_id; String user_type = "User", first_name = "", last_name = "", email = "", password = "",
            country_code = "", mobile_no = "", city_id = "", profile_image = "", otp = "", reset = ""; boolean verified;
            List<Integer> favourites = new ArrayList<>(); }
    static class Product { int product_id, category_id, brand_id, total_qty, price_per_qty = 1, is_gift_packaging; boolean featured;
            String sub_category_id = "", product_name = "", price_unit = "", description = ""; double price, original_price; }
    static class Category { int category_id; String category_name; }
    static class SubCategory { String sub_category_id; int category_id; String sub_category_name; }
    static class Brand { int brand_id; String brand_name; }
    static class City { String city_id, city_name; }
    static class Area { String area_id, area_name; }
    static class Wrapping { int gift_wrapping_image_id; String gift_wrapping_name; double price; }
    static class Promo { String promo_code_id, promo_code, promo_code_type, promo_code_value; }
    static class Address { int address_id, user_id; String address_type = "", address_name = "", area_id = "", area = "",
            sub_area_id = "", sub_area = "", block = "", street = "", avenue = "", house = "", apartment = "",
            extra_details = "", floor = ""; double longitude, latitude; }
    static class Line { int cart_id, user_id, product_id, qty; }
    static class Order { int order_id, user_id; String order_status = "Pending", rating = "", date, payment_method,
            delivery_date, delivery_time, delivery_option, address_type, apartment, house, street_address, area,
            additional_notes, promo_code, promo_code_discount, sub_total, delivery_charge, total_delivery_charge,
            vat, total_vat, total; List<JsonObject> item = new ArrayList<>(); }
    static class Note { int user_id; String date, notification_message; }
    static class Seed { double delivery_charge, vat; int next_id; List<City> cities; List<Area> areas;
            List<Category> categories; List<SubCategory> sub_categories; List<Brand> brands; List<Product> products;
            List<Wrapping> gift_wrappings; List<Promo> promo_codes; List<User> users; List<Address> addresses;
            Map<String, String> pages; List<Line> cart = new ArrayList<>(); List<Order> orders = new ArrayList<>();
            List<Note> notes = new ArrayList<>(); }

    /** One request's fields (query, form or multipart) and the base URL the client used. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        String base, fileName;
        byte[] file;

        String s(String k) { return p.getOrDefault(k, "").trim(); }
        double d(String k) { return s(k).isEmpty() ? 0 : Double.parseDouble(s(k)); }
        int i(String k) { return (int) d(k); }

        void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
            }
        }

        void multipart(String type, byte[] body) {
            String all = new String(body, ISO_8859_1), boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : all.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                byte[] data = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(ISO_8859_1);
                if (file.find()) { fileName = file.group(1); this.file = data; }
                else p.put(name.group(1), new String(data, UTF_8));
            }
        }
    }

    static final List<String> STAFF_STATUSES = List.of("In Progress", "On Way", "Complete", "Reject");
    static final int[] PALETTE = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0xA1887F};

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new Random();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> outbox = new HashMap<>();
    final Set<String> devices = new HashSet<>();
    int views;
    Seed db;
    HttpServer server;

    public static ShopBackend start(int port) throws IOException {
        ShopBackend b = new ShopBackend();
        b.reset();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Shop backend at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** Base URL, ending with "/" as API.java's relative paths need. */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    /** Back to the seed data: forgets every account, cart, order and upload made since. */
    public synchronized void reset() {
        db = gson.fromJson(new InputStreamReader(ShopBackend.class.getResourceAsStream("seed.json"), UTF_8), Seed.class);
        uploads.clear();
        outbox.clear();
        devices.clear();
        views = 0;
    }

    /** The verification code last issued to the account with this mobile number, or null. */
    public synchronized String code(String mobile) {
        User u = find(db.users, x -> x.mobile_no.equals(mobile));
        return u == null || u.otp.isEmpty() ? null : u.otp;
    }

    /** The last SMS or e-mail text sent to this mobile number or e-mail address, or null. */
    public synchronized String sent(String to) { return outbox.get(to); }

    /** The shop staff's status move (also POST admin/order_status): null when done, else why not. */
    public synchronized String setOrderStatus(int orderId, String status) {
        Order o = find(db.orders, x -> x.order_id == orderId);
        if (o == null) return "Order not found";
        if (!STAFF_STATUSES.contains(status)) return "Unknown status";
        if (!List.of("Pending", "In Progress", "On Way").contains(o.order_status)) return "Order is " + o.order_status;
        o.order_status = status;
        note(o.user_id, "Your order #" + o.order_id + " is " + status);
        return null;
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        byte[] body = x.getRequestBody().readAllBytes(), out;
        int status = 200;
        synchronized (this) {
            try {
                if (path.startsWith("images/")) {
                    out = png(PALETTE[Math.floorMod(path.hashCode(), PALETTE.length)]);
                    type = "image/png";
                } else if (path.startsWith("uploads/")) {
                    out = uploads.get(path.substring(8));
                    type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                    if (out == null) { status = 404; out = new byte[0]; }
                } else {
                    Req r = new Req();
                    r.base = "http://" + Optional.ofNullable(x.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + x.getLocalAddress().getPort()) + "/";
                    r.form(x.getRequestURI().getRawQuery());
                    String ct = x.getRequestHeaders().getFirst("Content-Type");
                    if (ct != null && ct.startsWith("multipart/")) r.multipart(ct, body); else r.form(new String(body, UTF_8));
                    JsonObject reply = route(path, r);
                    if (reply == null) { status = 404; reply = reply(false, "Unknown endpoint " + path); }
                    out = gson.toJson(reply).getBytes(UTF_8);
                }
            } catch (Exception e) {
                System.out.println("[backend] " + path + ": " + e);
                out = gson.toJson(reply(false, e instanceof NumberFormatException ? "Invalid number" : "Server error")).getBytes(UTF_8);
            }
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    JsonObject route(String path, Req r) {
        switch (path) {
            case "auth/app_views": return appViews(r);
            case "auth/login": return login(r);
            case "auth/user_register": return register(r);
            case "auth/mobile_no_verify": return verify(r);
            case "auth/mobile_no_register": return mobileRegister(r);
            case "auth/mobile_no_user_profile_update": return completeProfile(r);
            case "auth/express_checkout": return express(r);
            case "auth/forgot_password": return forgot(r);
            case "auth/reset_password": return reset(r);
            case "auth/change_password": return changePassword(r);
            case "auth/get_profile": return user(r) == null ? reply(false, "User not found") : userReply(true, "", user(r), r);
            case "auth/update_profile": return updateProfile(r);
            case "auth/update_profile_image": return profileImage(r);
            case "auth/get_wishlist": return wishlist(r);
            case "auth/add_to_wishlist": return toggleFavourite(r);
            case "auth/get_notification_list": return notifications(r);
            case "auth/address_list": return addresses(r);
            case "auth/add_edit_address": return saveAddress(r);
            case "auth/delete_address": return deleteAddress(r);
            case "listing/city": return list(true, "", gson.toJsonTree(db.cities));
            case "listing/get_area": return list(true, "", gson.toJsonTree(db.areas));
            case "listing/brand": return list(true, "", gson.toJsonTree(db.brands));
            case "listing/category": return categories(r);
            case "listing/sub_category": return list(true, "", gson.toJsonTree(db.sub_categories.stream()
                    .filter(s -> r.s("category_id").equals("" + s.category_id)).collect(Collectors.toList())));
            case "listing/category_product": return products(r);
            case "search/search_product": return search(r);
            case "listing/recent_view_product": return recent(r);
            case "listing/get_gift_wrapping_image": return wrappings(r);
            case "listing/help_and_support": case "listing/terms_and_condition": case "listing/privacy_policy":
                JsonObject page = reply(true, "");
                page.addProperty("data", db.pages.get(path.substring(8)));
                return page;
            case "cart/add_cart": return addCart(r);
            case "cart/update_cart": return updateCart(r);
            case "cart/get_cart": return getCart(r);
            case "order/add_order": return addOrder(r);
            case "order/get_order": return orders(r);
            case "order/order_details": return orderDetails(r);
            case "order/order_status_change": return cancelOrder(r);
            case "order/add_rating": return rate(r);
            case "admin/order_status":
                String why = setOrderStatus(r.i("order_id"), r.s("status"));
                return reply(why == null, why == null ? "Status changed" : why);
            default: return null;
        }
    }

    // ---- accounts

    JsonObject appViews(Req r) {
        views++;
        devices.add(r.s("device_uid"));
        JsonObject o = reply(true, "");
        o.addProperty("views", views);
        o.addProperty("devices", devices.size());
        return o;
    }

    JsonObject login(Req r) {
        User u = byEmail(r.s("email"));
        if (u == null || u.password.isEmpty() || !u.password.equals(r.s("password"))) return reply(false, "Invalid email or password");
        return u.verified ? userReply(true, "Signed in", u, r) : verifyFirst(u, r);
    }

    JsonObject register(Req r) {
        String email = r.s("email"), mobile = r.s("mobile_no");
        if (r.s("first_name").isEmpty() || r.s("last_name").isEmpty()) return reply(false, "Enter your first and last name");
        if (!validEmail(email)) return reply(false, "Enter a valid e-mail address");
        if (mobile.isEmpty()) return reply(false, "Enter your mobile number");
        if (r.s("password").isEmpty()) return reply(false, "Enter a password");
        if (byEmail(email) != null) return reply(false, "This e-mail is already registered");
        if (byMobile(mobile) != null) return reply(false, "This mobile number is already registered");
        User u = newUser(r.s("country_code"), mobile);
        u.first_name = r.s("first_name");
        u.last_name = r.s("last_name");
        u.email = email;
        u.password = r.s("password");
        sendCode(u);
        return userReply(true, "A verification code was sent to your mobile", u, r);
    }

    JsonObject verify(Req r) {
        User u = user(r);
        if (u == null || u.otp.isEmpty() || !u.otp.equals(r.s("otp"))) return reply(false, "Invalid verification code");
        u.verified = true;
        u.otp = "";
        return userReply(true, "Mobile number verified", u, r);
    }

    JsonObject mobileRegister(Req r) {
        String mobile = r.s("mobile_no");
        if (mobile.isEmpty()) return reply(false, "Enter your mobile number");
        User u = user(r), owner = byMobile(mobile);
        if (u != null && owner != null && owner != u) return reply(false, "This mobile number is already registered");
        if (u == null) u = owner != null ? owner : newUser(r.s("country_code"), mobile);
        u.mobile_no = mobile;
        if (!r.s("country_code").isEmpty()) u.country_code = r.s("country_code");
        sendCode(u);
        return userReply(true, "A verification code was sent to your mobile", u, r);
    }

    JsonObject completeProfile(Req r) {
        User u = user(r), other = byEmail(r.s("email"));
        if (u == null || u.otp.isEmpty() || !u.otp.equals(r.s("otp"))) return reply(false, "Invalid verification code");
        if (r.s("first_name").isEmpty() || r.s("last_name").isEmpty()) return reply(false, "Enter your first and last name");
        if (!validEmail(r.s("email"))) return reply(false, "Enter a valid e-mail address");
        if (other != null && other != u) return reply(false, "This e-mail is already registered");
        if (find(db.cities, c -> c.city_id.equals(r.s("city_id"))) == null) return reply(false, "Select your city");
        u.first_name = r.s("first_name");
        u.last_name = r.s("last_name");
        u.email = r.s("email");
        u.city_id = r.s("city_id");
        if (!r.s("country_code").isEmpty()) u.country_code = r.s("country_code");
        u.verified = true;
        u.otp = "";
        return userReply(true, "Profile saved", u, r);
    }

    JsonObject express(Req r) {
        String email = r.s("email"), mobile = r.s("mobile_no"), name = r.s("name");
        if (name.isEmpty()) return reply(false, "Enter your name");
        if (!validEmail(email)) return reply(false, "Enter a valid e-mail address");
        if (mobile.isEmpty()) return reply(false, "Enter your mobile number");
        User u = byEmail(email);
        if (u != null && !u.mobile_no.equals(mobile)) return reply(false, "This e-mail is registered with another mobile number");
        if (u == null && byMobile(mobile) != null) return reply(false, "This mobile number is already registered");
        if (u == null) {
            u = newUser(r.s("country_code"), mobile);
            u.email = email;
            u.first_name = name.split("\\s+", 2)[0];
            u.last_name = name.contains(" ") ? name.split("\\s+", 2)[1] : "";
        }
        return verifyFirst(u, r);
    }

    JsonObject forgot(Req r) {
        User u = byEmail(r.s("email"));
        if (u == null) return reply(false, "No account with this e-mail");
        u.reset = UUID.randomUUID().toString();
        send(u.email, "Reset your password: " + r.base + "auth/reset_password?token=" + u.reset + "&password=NEW_PASSWORD");
        return reply(true, "A reset link was sent to your e-mail");
    }

    JsonObject reset(Req r) {
        User u = r.s("token").isEmpty() ? null : find(db.users, x -> x.reset.equals(r.s("token")));
        if (u == null) return reply(false, "This link has expired");
        if (r.s("password").isEmpty()) return reply(false, "Enter a new password");
        u.password = r.s("password");
        u.reset = "";
        return reply(true, "Password changed");
    }

    JsonObject changePassword(Req r) {
        User u = user(r);
        if (u == null) return reply(false, "User not found");
        if (!u.password.equals(r.s("old_password"))) return reply(false, "Current password is wrong");
        if (r.s("new_password").isEmpty()) return reply(false, "Enter a new password");
        u.password = r.s("new_password");
        return reply(true, "Password changed");
    }

    JsonObject updateProfile(Req r) {
        User u = user(r), owner = byMobile(r.s("mobile_no"));
        if (u == null) return reply(false, "User not found");
        if (r.s("first_name").isEmpty() || r.s("last_name").isEmpty()) return reply(false, "Enter your first and last name");
        if (r.s("mobile_no").isEmpty()) return reply(false, "Enter your mobile number");
        if (owner != null && owner != u) return reply(false, "This mobile number is already registered");
        u.first_name = r.s("first_name");
        u.last_name = r.s("last_name");
        u.mobile_no = r.s("mobile_no");
        return userReply(true, "Profile updated", u, r);
    }

    JsonObject profileImage(Req r) {
        User u = user(r);
        if (u == null) return reply(false, "User not found");
        if (r.file == null || r.file.length == 0) return reply(false, "Choose an image");
        String name = u.user_id + "-" + db.next_id++ + (r.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
        uploads.put(name, r.file);
        u.profile_image = "uploads/" + name;
        return userReply(true, "Profile image updated", u, r);
    }

    User newUser(String countryCode, String mobile) {
        User u = new User();
        u.user_id = db.next_id++;
        u.country_code = countryCode;
        u.mobile_no = mobile;
        db.users.add(u);
        return u;
    }

    JsonObject verifyFirst(User u, Req r) {
        sendCode(u);
        JsonObject o = userReply(false, "Please verify your mobile number", u, r);
        o.addProperty("mobile_verify", "No");
        return o;
    }

    void sendCode(User u) {
        u.otp = String.format("%04d", random.nextInt(10000));
        send(u.mobile_no, "Your verification code is " + u.otp);
    }

    void send(String to, String text) {
        outbox.put(to, text);
        System.out.println("[backend] to " + to + ": " + text);
    }

    JsonObject userReply(boolean ok, String message, User u, Req r) {
        JsonObject o = reply(ok, message);
        o.addProperty("user_id", "" + u.user_id);
        o.addProperty("user_type", u.user_type);
        o.addProperty("admin_approve", "");
        o.addProperty("first_name", u.first_name);
        o.addProperty("last_name", u.last_name);
        o.addProperty("email", u.email);
        o.addProperty("country_code", u.country_code);
        o.addProperty("mobile_no", u.mobile_no);
        o.addProperty("city_id", u.city_id);
        o.addProperty("profile_image", u.profile_image.isEmpty() ? "" : r.base + u.profile_image);
        return o;
    }

    User user(Req r) { return find(db.users, u -> r.s("user_id").equals("" + u.user_id)); }

    User byEmail(String email) { return find(db.users, u -> !email.isEmpty() && u.email.equalsIgnoreCase(email)); }

    User byMobile(String mobile) { return find(db.users, u -> !mobile.isEmpty() && u.mobile_no.equals(mobile)); }

    static boolean validEmail(String s) { return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    // ---- catalogue

    JsonObject categories(Req r) {
        JsonArray data = new JsonArray();
        for (Category c : db.categories) {
            JsonObject o = gson.toJsonTree(c).getAsJsonObject();
            o.addProperty("category_image", r.base + "images/category/" + c.category_id + ".png");
            data.add(o);
        }
        return list(true, "", data);
    }

    JsonObject products(Req r) {
        User u = user(r);
        JsonArray data = new JsonArray();
        for (Product p : db.products)
            if ((r.s("category_id").isEmpty() || r.s("category_id").equals("" + p.category_id))
                    && (r.s("sub_category_id").isEmpty() || r.s("sub_category_id").equals(p.sub_category_id))
                    && (r.s("brand_id").isEmpty() || r.s("brand_id").equals("" + p.brand_id))
                    && (r.s("start_price").isEmpty() || p.price >= r.d("start_price"))
                    && (r.s("end_price").isEmpty() || p.price <= r.d("end_price"))
                    && (!r.s("is_featured").equals("1") || p.featured))
                data.add(product(p, u, r));
        return list(true, data.size() == 0 ? "No products found" : "", data);
    }

    JsonObject search(Req r) {
        User u = user(r);
        String q = r.s("search").toLowerCase();
        JsonArray data = new JsonArray();
        for (Product p : db.products)
            if (!q.isEmpty() && p.product_name.toLowerCase().contains(q)) data.add(product(p, u, r));
        return list(true, data.size() == 0 ? "No products found" : "", data);
    }

    JsonObject recent(Req r) {
        User u = user(r);
        JsonArray data = new JsonArray();
        for (String id : Arrays.stream(r.s("product_id").split(",")).map(String::trim).collect(Collectors.toCollection(LinkedHashSet::new))) {
            Product p = find(db.products, x -> id.equals("" + x.product_id));
            if (p != null) data.add(product(p, u, r));
        }
        return list(true, "", data);
    }

    JsonObject wishlist(Req r) {
        User u = user(r);
        if (u == null) return list(false, "Please sign in", new JsonArray());
        JsonArray data = new JsonArray();
        for (int id : u.favourites) data.add(product(find(db.products, p -> p.product_id == id), u, r));
        return list(true, data.size() == 0 ? "No favourites yet" : "", data);
    }

    JsonObject toggleFavourite(Req r) {
        User u = user(r);
        Product p = find(db.products, x -> x.product_id == r.i("product_id"));
        if (u == null) return reply(false, "Please sign in");
        if (p == null) return reply(false, "Product not found");
        boolean add = !u.favourites.remove((Integer) p.product_id);
        if (add) u.favourites.add(p.product_id);
        JsonObject o = reply(true, add ? "Added to favourites" : "Removed from favourites");
        o.addProperty("is_favourite", add ? 1 : 0);
        return o;
    }

    JsonObject product(Product p, User u, Req r) {
        JsonObject o = gson.toJsonTree(p).getAsJsonObject();
        JsonArray more = new JsonArray();
        more.add(r.base + "images/product/" + p.product_id + "-2.png");
        Line l = u == null ? null : find(db.cart, x -> x.user_id == u.user_id && x.product_id == p.product_id);
        o.addProperty("product_image", r.base + "images/product/" + p.product_id + ".png");
        o.add("product_images", more);
        o.addProperty("is_favourite", u != null && u.favourites.contains(p.product_id) ? 1 : 0);
        o.addProperty("quantity", l == null ? 0 : l.qty);
        return o;
    }

    JsonObject wrappings(Req r) {
        JsonArray data = new JsonArray();
        for (Wrapping w : db.gift_wrappings) {
            JsonObject o = gson.toJsonTree(w).getAsJsonObject();
            o.addProperty("gift_wrapping_image", r.base + "images/wrapping/" + w.gift_wrapping_image_id + ".png");
            data.add(o);
        }
        return list(true, "", data);
    }

    // ---- cart

    JsonObject addCart(Req r) {
        User u = user(r);
        Product p = find(db.products, x -> x.product_id == r.i("product_id"));
        if (u == null) return reply(false, "Please sign in");
        if (p == null) return reply(false, "Product not found");
        Line l = find(db.cart, x -> x.user_id == u.user_id && x.product_id == p.product_id);
        if (l == null && r.i("qty") > 0) {
            l = new Line();
            l.cart_id = db.next_id++;
            l.user_id = u.user_id;
            l.product_id = p.product_id;
        }
        return setQty(l, p, r.i("qty"));
    }

    JsonObject updateCart(Req r) {
        Line l = find(db.cart, x -> x.cart_id == r.i("cart_id"));
        if (l == null) return reply(false, "Cart item not found");
        return setQty(l, find(db.products, p -> p.product_id == l.product_id), r.i("qty"));
    }

    JsonObject setQty(Line l, Product p, int qty) {
        if (qty > p.total_qty) return reply(false, "Only " + p.total_qty + " left in stock");
        if (qty <= 0) {
            db.cart.remove(l);
            return reply(true, "Removed from cart");
        }
        if (!db.cart.contains(l)) db.cart.add(l);
        l.qty = qty;
        JsonObject o = reply(true, "Cart updated");
        o.addProperty("cart_id", l.cart_id);
        return o;
    }

    JsonObject getCart(Req r) {
        User u = user(r);
        List<Line> lines = u == null ? List.of() : lines(u);
        JsonArray data = new JsonArray();
        double sub = 0;
        for (Line l : lines) {
            Product p = find(db.products, x -> x.product_id == l.product_id);
            sub += l.qty * p.price;
            JsonObject o = item(p, l.qty, null, new JsonObject(), r);
            o.addProperty("cart_id", l.cart_id);
            o.addProperty("is_gift_packaging", p.is_gift_packaging);
            data.add(o);
        }
        JsonObject o = totals(sub, 0, lines.size(), r.s("promo_code"));
        o.addProperty("success", !lines.isEmpty());
        o.addProperty("message", u == null ? "Please sign in" : lines.isEmpty() ? "Cart is empty" : "");
        o.add("data", data);
        return o;
    }

    List<Line> lines(User u) { return db.cart.stream().filter(l -> l.user_id == u.user_id).collect(Collectors.toList()); }

    /** Order-level amounts in KD: VAT on goods and wrapping, promo discount on goods, one delivery charge. */
    JsonObject totals(double sub, double wrapping, int lines, String code) {
        Promo promo = find(db.promo_codes, x -> x.promo_code.equalsIgnoreCase(code));
        double delivery = lines == 0 ? 0 : db.delivery_charge, vat = round3((sub + wrapping) * db.vat / 100), discount = 0;
        if (promo != null) {
            double value = Double.parseDouble(promo.promo_code_value);
            discount = promo.promo_code_type.equals("percent") ? round3(sub * value / 100) : Math.min(value, sub);
        }
        JsonObject o = new JsonObject();
        o.addProperty("promo_code_message", code.isEmpty() ? "" : promo == null ? "Invalid promo code" : "Promo code applied");
        o.addProperty("promo_code", promo == null ? "" : promo.promo_code);
        o.addProperty("promo_code_id", promo == null ? "" : promo.promo_code_id);
        o.addProperty("promo_code_type", promo == null ? "" : promo.promo_code_type);
        o.addProperty("promo_code_value", promo == null ? "" : promo.promo_code_value);
        o.addProperty("promo_code_discount", kd(discount));
        o.addProperty("sub_total", kd(sub));
        o.addProperty("delivery_charge", kd(delivery));
        o.addProperty("total_delivery_charge", delivery);
        o.addProperty("vat", String.valueOf(db.vat).replaceAll("\\.0$", ""));
        o.addProperty("total_vat", kd(vat));
        o.addProperty("total", kd(sub + wrapping + delivery + vat - discount));
        return o;
    }

    /** A cart or order line with its gift fields; wrapping is w (null: none), gift card texts from g. */
    JsonObject item(Product p, int qty, Wrapping w, JsonObject g, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", "" + p.product_id);
        o.addProperty("product_name", p.product_name);
        o.addProperty("total_qty", p.total_qty);
        o.addProperty("qty", qty);
        o.addProperty("product_price", p.price);
        o.addProperty("product_image", r.base + "images/product/" + p.product_id + ".png");
        o.addProperty("gift_wrapping", w != null);
        o.addProperty("gift_card", text(g, "gift_card").equals("true") || !text(g, "gift_card_message").isEmpty());
        o.addProperty("gift_wrapping_image_id", w == null ? 0 : w.gift_wrapping_image_id);
        o.addProperty("gift_wrapping_image", w == null ? "" : r.base + "images/wrapping/" + w.gift_wrapping_image_id + ".png");
        o.addProperty("gift_wrapping_name", w == null ? "" : w.gift_wrapping_name);
        o.addProperty("gift_wrapping_price", w == null ? 0 : w.price);
        for (String k : List.of("gift_card_to", "gift_card_from", "gift_card_message", "gift_card_to_number"))
            o.addProperty(k, text(g, k));
        return o;
    }

    static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    // ---- addresses

    JsonObject addresses(Req r) {
        User u = user(r);
        if (u == null) return list(false, "Please sign in", new JsonArray());
        List<Address> mine = db.addresses.stream().filter(a -> a.user_id == u.user_id).collect(Collectors.toList());
        return list(!mine.isEmpty(), mine.isEmpty() ? "No address found" : "", gson.toJsonTree(mine));
    }

    JsonObject saveAddress(Req r) {
        User u = user(r);
        String id = r.s("address_id"), area = r.s("area_id");
        Area ar = find(db.areas, x -> x.area_id.equals(area));
        Address a = id.isEmpty() ? new Address() : find(db.addresses, x -> id.equals("" + x.address_id) && u != null && x.user_id == u.user_id);
        if (u == null) return reply(false, "Please sign in");
        if (a == null) return reply(false, "Address not found");
        if (!List.of("Home", "Work", "Other").contains(r.s("address_type"))) return reply(false, "Choose an address type");
        if (ar == null) return reply(false, "Select an area");
        if (r.s("block").isEmpty() || r.s("street").isEmpty() || r.s("house").isEmpty()) return reply(false, "Enter block, street and house");
        if (id.isEmpty()) {
            a.address_id = db.next_id++;
            a.user_id = u.user_id;
            db.addresses.add(a);
        }
        a.address_type = r.s("address_type");
        a.address_name = r.s("address_name");
        a.area_id = ar.area_id;
        a.area = ar.area_name;
        a.sub_area_id = r.s("sub_area_id");
        a.block = r.s("block");
        a.street = r.s("street");
        a.avenue = r.s("avenue");
        a.house = r.s("house");
        a.apartment = r.s("apartment");
        a.extra_details = r.s("extra_details");
        a.latitude = r.d("latitude");
        a.longitude = r.d("longitude");
        JsonObject o = reply(true, id.isEmpty() ? "Address added" : "Address updated");
        o.addProperty("address_id", "" + a.address_id);
        return o;
    }

    JsonObject deleteAddress(Req r) {
        return db.addresses.removeIf(a -> a.address_id == r.i("address_id"))
                ? reply(true, "Address deleted") : reply(false, "Address not found");
    }

    // ---- orders and notifications

    JsonObject addOrder(Req r) {
        User u = user(r);
        if (u == null) return reply(false, "Please sign in");
        Address a = find(db.addresses, x -> x.address_id == r.i("address_id") && x.user_id == u.user_id);
        if (a == null) return reply(false, "Choose a delivery address");
        List<Line> lines = lines(u);
        if (lines.isEmpty()) return reply(false, "Your cart is empty");
        String code = r.s("promo_code");
        if (!code.isEmpty() && find(db.promo_codes, x -> x.promo_code.equalsIgnoreCase(code)) == null) return reply(false, "Invalid promo code");
        Map<String, JsonObject> gifts = new HashMap<>();
        if (!r.s("products").isEmpty())
            for (JsonElement e : new JsonParser().parse(r.s("products")).getAsJsonArray())
                gifts.put(text(e.getAsJsonObject(), "product_id"), e.getAsJsonObject());
        Order o = new Order();
        double sub = 0, wrapping = 0;
        for (Line l : lines) {
            Product p = find(db.products, x -> x.product_id == l.product_id);
            JsonObject g = gifts.getOrDefault("" + p.product_id, new JsonObject());
            Wrapping w = text(g, "gift_wrapping").equals("true")
                    ? find(db.gift_wrappings, x -> ("" + x.gift_wrapping_image_id).equals(text(g, "gift_wrapping_image_id").replaceAll("\\.0$", ""))) : null;
            sub += l.qty * p.price;
            wrapping += w == null ? 0 : l.qty * w.price;
            o.item.add(item(p, l.qty, w, g, r));
        }
        JsonObject t = totals(sub, round3(wrapping), lines.size(), code);
        o.order_id = db.next_id++;
        o.user_id = u.user_id;
        o.date = now();
        o.payment_method = r.s("payment_method");
        o.delivery_date = r.s("delivery_date");
        o.delivery_time = r.s("delivery_time");
        o.delivery_option = r.s("off_deliveries");
        o.address_type = a.address_type;
        o.apartment = a.apartment;
        o.house = a.house;
        o.street_address = a.street;
        o.area = a.area;
        o.additional_notes = a.extra_details;
        o.promo_code = text(t, "promo_code");
        o.promo_code_discount = text(t, "promo_code_discount");
        o.sub_total = text(t, "sub_total");
        o.delivery_charge = text(t, "delivery_charge");
        o.total_delivery_charge = text(t, "delivery_charge");
        o.vat = text(t, "vat");
        o.total_vat = text(t, "total_vat");
        o.total = text(t, "total");
        db.orders.add(o);
        db.cart.removeAll(lines);
        note(u.user_id, "Your order #" + o.order_id + " has been placed");
        JsonObject reply = reply(true, "Order placed");
        reply.addProperty("order_id", "" + o.order_id);
        return reply;
    }

    JsonObject orders(Req r) {
        User u = user(r);
        if (u == null) return list(false, "Please sign in", new JsonArray());
        List<Order> mine = db.orders.stream().filter(o -> o.user_id == u.user_id).collect(Collectors.toList());
        Collections.reverse(mine);
        int from = Math.min(mine.size(), (Math.max(r.i("page"), 1) - 1) * 20);
        return list(true, mine.isEmpty() ? "No orders yet" : "", gson.toJsonTree(mine.subList(from, Math.min(mine.size(), from + 20))));
    }

    JsonObject orderDetails(Req r) {
        Order o = find(db.orders, x -> x.order_id == r.i("order_id"));
        return o == null ? list(false, "Order not found", new JsonArray()) : list(true, "", gson.toJsonTree(List.of(o)));
    }

    JsonObject cancelOrder(Req r) {
        Order o = find(db.orders, x -> x.order_id == r.i("order_id"));
        if (o == null) return reply(false, "Order not found");
        if (!r.s("status").equals("Canceled")) return reply(false, "Only the shop can set this status");
        if (!o.order_status.equals("Pending")) return reply(false, "Only a pending order can be canceled");
        o.order_status = "Canceled";
        note(o.user_id, "Your order #" + o.order_id + " is Canceled");
        return reply(true, "Order canceled");
    }

    JsonObject rate(Req r) {
        Order o = find(db.orders, x -> x.order_id == r.i("order_id"));
        double rating = r.d("rating");
        if (o == null) return reply(false, "Order not found");
        if (!o.order_status.equals("Complete")) return reply(false, "Only a completed order can be rated");
        if (!o.rating.isEmpty()) return reply(false, "This order is already rated");
        if (rating <= 0 || rating > 5) return reply(false, "Choose a rating");
        o.rating = String.valueOf((float) rating);
        return reply(true, "Thank you for your rating");
    }

    JsonObject notifications(Req r) {
        User u = user(r);
        if (u == null) return list(false, "Please sign in", new JsonArray());
        List<Note> mine = db.notes.stream().filter(n -> n.user_id == u.user_id).collect(Collectors.toList());
        Collections.reverse(mine);
        return list(true, mine.isEmpty() ? "No notifications" : "", gson.toJsonTree(mine));
    }

    void note(int userId, String text) {
        Note n = new Note();
        n.user_id = userId;
        n.date = now();
        n.notification_message = text;
        db.notes.add(n);
    }

    // ---- helpers

    static JsonObject reply(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject list(boolean ok, String message, JsonElement data) {
        JsonObject o = reply(ok, message);
        o.add("data", data);
        return o;
    }

    static <T> T find(List<T> list, java.util.function.Predicate<T> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    static double round3(double v) { return Math.round(v * 1000) / 1000.0; }

    static String kd(double v) { return String.format(Locale.US, "%.3f", v); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()); }

    /** A solid 64x64 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + size * 3);
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
