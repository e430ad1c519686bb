// Stand-in for the company's web service: the JSON scripts under <urlAsigned>/mobile_ws/*.php and
// the backup upload <urlAsigned>/backup_android/get_android_copy.php. It runs in-process on a
// loopback port, keeps its state in memory (seeded from /seed.json) and computes every answer
// from that state.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Office side and test access: the records below have public fields; the lists returned by the
 * getters are copies taken under the server's lock. Dates are kept as the app writes them:
 * "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd", in the JVM's local time. The app marks a closed day with
 * the day state "close".
 */
public class StubServer {

    public static class Collector {
        public String sellerCode, usuarioMovil, password, name, phoneNumber, eMail, dayState;
        public int idcaptureMethod, idsellerType, timeOut, prestamorequiereautorizacion, refinanciacion, caja;
        public double limiteprestamo, limitegasto, cajaInicial;
        public JSONObject permissions, params;
    }

    public static class Customer {
        public String customerCode = "", nit = "", name = "", alias = "", phoneNumber = "", phoneNumber2 = "",
                email = "", address = "", address2 = "", barrio = "", latitude = "", longitude = "",
                sellerCode = "", latest = "";
        public int gender, position, status;      // status 1 with an active loan, 2 without
    }

    public static class Loan {
        public int id, numCuotas, modalidad, dia, status; // status 1 active, 2 paid off, 3 deleted
        public String guid, customerCode, date;
        public LocalDate startDate;
        public double value, prestamo, quota, interest, balance; // value is the net lent
    }

    public static class Payment {
        public int id, loanId, status;             // status 1 valid, 2 deleted
        public String guid, customerCode, date, mobileDate;
        public double value, balance;              // balance of the loan after the payment
        public JSONObject body;
    }

    public static class Expense {
        public int id, idexpenseType, status;
        public String guid, comment, date;
        public double value;
        public JSONObject body;
    }

    public static class Visit {
        public int id, idvisitConcept, mode;
        public String guid, customerCode, comment, date, mobileDate;
        public JSONObject body;
    }

    public static class BoxMove {
        public int id, status;
        public String comment, date;
        public double value;                       // deposits positive, withdrawals negative
    }

    public static class PendingLoan {
        public int id, status;                     // 1 pending, 2 approved, 3 rejected, 4 registered
        public String guid, date;
        public JSONObject body;
    }

    public static class Backup {
        public String name;
        public byte[] data;
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CLOSED = "close";
    private static final String[] INFO = {"nit", "name", "alias", "phoneNumber", "phoneNumber2", "email",
            "address", "address2", "barrio", "latitude", "longitude"};

    private final Collector collector = new Collector();
    private final JSONObject reviewer, template;
    private final JSONArray expenseTypes, visitConcepts;
    private final Set<String> keys = new HashSet<>();
    private final List<Customer> customers = new ArrayList<>();
    private final List<Loan> loans = new ArrayList<>();
    private final List<Payment> payments = new ArrayList<>();
    private final List<Expense> expenses = new ArrayList<>();
    private final List<Visit> visits = new ArrayList<>();
    private final List<BoxMove> boxMoves = new ArrayList<>();
    private final List<PendingLoan> pendings = new ArrayList<>();
    private final List<JSONObject> locations = new ArrayList<>();
    private final List<Backup> backups = new ArrayList<>();
    private final List<String[]> transfers = new ArrayList<>(); // {customerCode, previous sellerCode}
    private int lastId;
    private HttpServer http;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject c = seed.getJSONObject("collector");
            for (String k : new String[] {"sellerCode", "usuarioMovil", "password", "name", "phoneNumber", "eMail", "dayState"})
                Collector.class.getField(k).set(collector, c.getString(k));
            for (String k : new String[] {"idcaptureMethod", "idsellerType", "timeOut", "prestamorequiereautorizacion", "refinanciacion", "caja"})
                Collector.class.getField(k).setInt(collector, c.getInt(k));
            for (String k : new String[] {"limiteprestamo", "limitegasto", "cajaInicial"})
                Collector.class.getField(k).setDouble(collector, c.getDouble(k));
            collector.permissions = c.getJSONObject("permissions");
            collector.params = c.getJSONObject("params");
            reviewer = seed.getJSONObject("reviewer");
            template = seed.getJSONObject("template");
            expenseTypes = seed.getJSONArray("expenseTypes");
            visitConcepts = seed.getJSONArray("visitConcepts");
            JSONArray k = seed.getJSONArray("keys");
            for (int i = 0; i < k.length(); i++) keys.add(k.getString(i));
            JSONArray route = seed.getJSONArray("customers");
            for (int i = 0; i < route.length(); i++) {
                JSONObject o = route.getJSONObject(i), l = o.getJSONObject("loan");
                Customer cu = new Customer();
                fill(cu, o);
                cu.customerCode = o.getString("customerCode");
                cu.position = o.getInt("position");
                cu.sellerCode = collector.sellerCode;
                cu.status = 1;
                cu.latest = now();
                customers.add(cu);
                Loan lo = new Loan();
                lo.id = ++lastId;
                lo.guid = "seed-" + lo.id;
                lo.customerCode = cu.customerCode;
                lo.startDate = LocalDate.now().minusDays(l.getInt("startDaysAgo"));
                lo.date = lo.startDate + " 08:00:00";
                lo.value = l.getDouble("value");
                lo.prestamo = l.getDouble("prestamo");
                lo.quota = l.getDouble("quota");
                lo.interest = l.getDouble("interest");
                lo.balance = l.getDouble("balance");
                lo.numCuotas = l.getInt("instalments");
                lo.modalidad = l.getInt("modalidad");
                lo.dia = l.getInt("dia");
                lo.status = 1;
                loans.add(lo);
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- office side ----

    /** Sets a pending loan's status: 1 pending, 2 approved, 3 rejected. */
    public synchronized void setPendingStatus(String guid, int status) {
        for (PendingLoan p : pendings) if (p.guid.equals(guid)) p.status = status;
    }

    /** Moves a customer to another collector's route. */
    public synchronized void transferCustomer(String customerCode, String sellerCode) {
        Customer c = customer(customerCode);
        transfers.removeIf(t -> t[0].equals(customerCode) && t[1].equals(sellerCode));
        transfers.add(new String[] {customerCode, c.sellerCode});
        c.sellerCode = sellerCode;
        c.latest = now();
    }

    // ---- state as stored ----

    public synchronized Collector collector() { return collector; }
    public synchronized List<Customer> customers() { return new ArrayList<>(customers); }
    public synchronized List<Loan> loans() { return new ArrayList<>(loans); }
    public synchronized List<Payment> payments() { return new ArrayList<>(payments); }
    public synchronized List<Expense> expenses() { return new ArrayList<>(expenses); }
    public synchronized List<Visit> visits() { return new ArrayList<>(visits); }
    public synchronized List<BoxMove> boxMoves() { return new ArrayList<>(boxMoves); }
    public synchronized List<PendingLoan> pendingLoans() { return new ArrayList<>(pendings); }
    public synchronized List<JSONObject> locations() { return new ArrayList<>(locations); }
    public synchronized List<Backup> backups() { return new ArrayList<>(backups); }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out = new byte[0];
        try {
            synchronized (this) {
                if (path.endsWith("/backup_android/get_android_copy.php")) {
                    storeBackup(ex.getRequestHeaders().getFirst("Content-Type"), body);
                    type = "text/plain";
                    out = "OK".getBytes(StandardCharsets.UTF_8);
                } else if (path.contains("/mobile_ws/") && path.endsWith(".php")) {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JSONObject res = answer(path.substring(path.lastIndexOf('/') + 1, path.length() - 4),
                            text.isEmpty() ? new JSONObject() : new JSONObject(text));
                    if (res == null) code = 404;
                    else out = res.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    code = 404;
                }
            }
        } catch (Exception e) {
            code = 500;
            type = "text/plain";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private JSONObject answer(String script, JSONObject in) throws Exception {
        switch (script) {
            case "realizar_login5":
            case "syncro_settings": return settings(in);
            case "validar_revisor": return reviewerOk(in.optString("identification"), in.optString("password"))
                    ? new JSONObject().put("status", "success")
                    : new JSONObject().put("status", "error").put("message", "Usuario o contraseña de revisor incorrectos");
            case "definir_caja": return defineBox(in);
            case "actualizar_clientes": return customersSince(in);
            case "actualizar_pagos": return paymentsOf(in.optString("fecha"));
            case "actualizar_prestamos_pendientes": return pendingsOf(in.optString("fecha"));
            case "actualizar_visitas_negativas": return visitsOf(in.optString("fecha"));
            case "actualizar_traslados": return transfersOf(in.optString("sellerCode"));
            case "actualizar_template": return new JSONObject(template.toString()).put("estado", "1");
            case "registrar_pago4": return pay(in);
            case "solicitar_saldo": return balance(in);
            case "registrar_prestamo1": return newLoan(in, false, false);
            case "registrar_prestamo3": return newLoan(in, false, true);
            case "registrar_pendiente2": return newLoan(in, true, true);
            case "actualizar_pendientes": return pendingStatus();
            case "actualizar_posiciones_clientes": return positions(in);
            case "update_customer": return updateCustomer(in);
            case "registrar_negativa": return blankVisit(in);
            case "enviar_ubicacion":
                locations.add(new JSONObject(in.toString()).put("date", now()));
                return new JSONObject().put("estado", "1");
            case "actualizar_caja3": return new JSONObject().put("estado", "1").put("total", num(box()));
            case "realizar_movimiento_caja1": return boxMove(in);
            case "actualizar_saldo_caja": return new JSONObject().put("saldoCaja", num(box()));
            case "registrar_gasto4": return expense(in);
            case "resumen_cierre1": return daySummary();
            case "realizar_cierre_caja":
                collector.dayState = CLOSED;
                return new JSONObject().put("estado", "1");
            case "resumen_movimientos": return movements(in);
            case "update_delete_loan": return changeLoan(in);
            case "update_delete_payment": return changePayment(in);
            case "update_delete_expense": return changeExpense(in);
            case "update_delete_box": return changeBoxMove(in);
            case "resumen_cuotas": return instalments(in);
            case "historial_loans": return loanHistory(in);
            case "historial_payments": return paymentHistory(in);
            default: return null;
        }
    }

    // ---- login and settings ----

    private JSONObject settings(JSONObject in) throws Exception {
        if (!collector.usuarioMovil.equalsIgnoreCase(in.optString("identification"))
                || !collector.password.equals(in.optString("password")))
            return new JSONObject().put("status", "error").put("message", "Usuario o contraseña incorrectos");
        JSONObject out = pick(new JSONObject(), collector, "sellerCode", "name", "idcaptureMethod", "idsellerType",
                "phoneNumber", "eMail", "usuarioMovil", "dayState", "limiteprestamo", "limitegasto", "timeOut",
                "prestamorequiereautorizacion", "refinanciacion", "caja");
        out.put("status", "success").put("currentDate", today()).put("initialBalance", box());
        int visitsDue = 0;
        double valueDue = 0;
        for (Loan l : loans) {
            if (l.status == 1 && mine(l.customerCode) && !due(l, 1).isAfter(LocalDate.now())) {
                visitsDue++;
                valueDue += Math.min(l.quota, l.balance);
            }
        }
        out.put("cobrosAFecha", visitsDue).put("valorPendiente", valueDue);
        for (JSONObject group : new JSONObject[] {collector.permissions, collector.params}) {
            for (java.util.Iterator<String> it = group.keys(); it.hasNext(); ) {
                String k = it.next();
                out.put(k, group.get(k));
            }
        }
        return out.put("expenseType", expenseTypes).put("visitConcept", visitConcepts).put("anuncioVersion", "0");
    }

    private boolean reviewerOk(String identification, String password) throws Exception {
        return reviewer.getString("identification").equalsIgnoreCase(identification)
                && (password == null || reviewer.getString("password").equals(password));
    }

    private JSONObject defineBox(JSONObject in) throws Exception {
        double value = dbl(in.optString("BoxValue"));
        if (!reviewerOk(in.optString("revisor"), null))
            return new JSONObject().put("status", "error").put("message", "Revisor no valido");
        if (!(value >= 0))
            return new JSONObject().put("status", "error").put("message", "Valor de caja no valido");
        collector.cajaInicial = value;
        return new JSONObject().put("status", "success");
    }

    // ---- sync ----

    private JSONObject customersSince(JSONObject in) throws Exception {
        String latest = in.optString("latest");
        if (latest.isEmpty() || !Character.isDigit(latest.charAt(0))) latest = "";
        JSONArray rows = new JSONArray();
        for (Customer c : customers) {
            if (mine(c.customerCode) && c.latest.compareTo(latest) >= 0) {
                JSONObject o = pick(new JSONObject(), c, "customerCode", "nit", "name", "alias", "phoneNumber",
                        "phoneNumber2", "email", "latitude", "longitude", "address", "address2", "barrio", "latest",
                        "gender", "position", "status");
                rows.put(loanInfo(o.put("idcaptureMethod", 1), lastLoan(c.customerCode)));
            }
        }
        return new JSONObject().put("estado", "1").put("clientes", rows);
    }

    private JSONObject paymentsOf(String day) throws Exception {
        JSONArray rows = new JSONArray();
        for (Payment p : payments) {
            if (p.date.startsWith(day) && mine(p.customerCode)) {
                rows.put(new JSONObject().put("guid", p.guid).put("value", num(p.value)).put("balance", num(p.balance))
                        .put("status", p.status).put("idpaymentsTwo", p.id).put("date", p.date)
                        .put("mobileDate", p.mobileDate).put("customerCode", p.customerCode)
                        .put("latitude", p.body.optString("latitude")).put("longitude", p.body.optString("longitude"))
                        .put("address", p.body.optString("address")));
            }
        }
        return new JSONObject().put("estado", "1").put("pagos", rows);
    }

    private JSONObject pendingsOf(String day) throws Exception {
        JSONArray rows = new JSONArray();
        for (PendingLoan p : pendings) if (p.date.startsWith(day)) rows.put(pendingJson(p, true));
        return new JSONObject().put("estado", "1").put("pendientes", rows);
    }

    private JSONObject visitsOf(String day) throws Exception {
        JSONArray rows = new JSONArray();
        for (Visit v : visits) {
            if (v.date.startsWith(day) && mine(v.customerCode)) {
                rows.put(new JSONObject().put("guid", v.guid).put("idorder", v.id).put("date", v.date)
                        .put("mobiledate", v.mobileDate).put("sellerCode", collector.sellerCode)
                        .put("customerCode", v.customerCode).put("comment", v.comment).put("mode", v.mode)
                        .put("idvisitConcept", v.idvisitConcept));
            }
        }
        return new JSONObject().put("estado", "1").put("negativas", rows);
    }

    private JSONObject transfersOf(String sellerCode) throws Exception {
        JSONArray rows = new JSONArray();
        for (String[] t : transfers) if (t[1].equals(sellerCode)) rows.put(new JSONObject().put("customersCodes", t[0]));
        return new JSONObject().put("estado", "1").put("clientes", rows);
    }

    // ---- payments ----

    private JSONObject pay(JSONObject in) throws Exception {
        String guid = in.optString("guid"), code = in.optString("customerCode");
        JSONObject out = new JSONObject().put("guid", guid);
        for (Payment p : payments)
            if (p.guid.equals(guid))
                return out.put("estado", "2").put("idWeb", "" + p.id).put("balance", num(loan(p.loanId).balance));
        Loan l = activeLoan(code);
        double value = dbl(in.optString("value"));
        if (CLOSED.equals(collector.dayState)) return refuse(out, "11", "El día se encuentra cerrado", code);
        if (!keyOk(in.optString("llave"))) return refuse(out, "12", "Llave incorrecta o no existente", code);
        if (l == null) return refuse(out, "5", "El cliente no tiene un préstamo activo", code);
        if (!(value > 0) || value > l.balance + 0.005) return refuse(out, "5", "Valor de pago no valido", code);
        Payment p = new Payment();
        p.id = ++lastId;
        p.guid = guid;
        p.customerCode = code;
        p.loanId = l.id;
        p.value = value;
        p.date = now();
        p.mobileDate = in.optString("mobileDate");
        p.status = 1;
        p.body = in;
        l.balance -= value;
        settle(l);
        p.balance = l.balance;
        payments.add(p);
        double[] a = arrears(l);
        return out.put("estado", "1").put("idWeb", "" + p.id).put("balance", num(l.balance)).put("customerCode", code)
                .put("pendients", "" + (int) a[1]).put("balancePendient", num(a[0]))
                .put("pendientsDays", "" + (int) a[2]).put("idLoan", l.id);
    }

    private JSONObject balance(JSONObject in) throws Exception {
        Loan l = loan((int) dbl(in.optString("idLoan")));
        if (l == null || !l.customerCode.equals(in.optString("customerCode"))) {
            Loan last = lastLoan(in.optString("customerCode"));
            if (last != null) l = last;
        }
        JSONObject out = new JSONObject().put("guid", in.optString("guid"));
        if (l == null) return out.put("estado", "5").put("Error", "Préstamo no encontrado");
        return out.put("estado", "1").put("lBalanceWeb", num(l.balance)).put("customerCode", l.customerCode);
    }

    // ---- loans ----

    /** keyed: the key rule applies; registrar_prestamo1 takes the queued loan as the app sends it, without a key. */
    private JSONObject newLoan(JSONObject in, boolean pending, boolean keyed) throws Exception {
        String guid = in.optString("guid"), code = in.optString("customerCode"), nit = in.optString("nit");
        JSONObject out = new JSONObject().put("guid", guid);
        PendingLoan approved = null;
        for (PendingLoan p : pendings) {
            if (p.guid.equals(guid)) {
                if (pending) return out.put("estado", "2");
                approved = p;
            }
        }
        for (Loan l : loans) if (l.guid.equals(guid)) return out.put("estado", "2");
        Customer c = customer(code);
        if (c == null && !nit.isEmpty()) for (Customer x : customers) if (x.nit.equals(nit) && mine(x.customerCode)) c = x;
        Loan active = c == null ? null : activeLoan(c.customerCode);
        if (CLOSED.equals(collector.dayState)) return refuse(out, "11", "El día se encuentra cerrado", code);
        if (active != null)
            return loanInfo(out.put("estado", "7").put("Info", "El cliente ya tiene un préstamo activo")
                    .put("customerCode", c.customerCode), active);
        if (pending) {
            PendingLoan p = new PendingLoan();
            p.id = ++lastId;
            p.guid = guid;
            p.date = now();
            p.status = 1;
            p.body = in;
            pendings.add(p);
            return pendingJson(p, false).put("estado", "3");
        }
        if (approved != null && approved.status != 2) return refuse(out, "6", "El préstamo no ha sido aprobado", code);
        String llave = in.optString("llave");
        if (keyed && (!keyOk(llave) || approved == null && collector.limiteprestamo > 0
                && dbl(in.optString("value")) > collector.limiteprestamo && !keys.contains(llave)))
            return refuse(out, "12", "Llave incorrecta o no existente", code);
        if (c == null) {
            c = new Customer();
            fill(c, in);
            int max = 0, last = 0;
            for (Customer x : customers) {
                if (x.customerCode.matches("\\d+")) max = Math.max(max, Integer.parseInt(x.customerCode));
                last = Math.max(last, x.position);
            }
            c.customerCode = "" + (max + 1);
            c.sellerCode = collector.sellerCode;
            c.position = last + 1000;
            customers.add(c);
        }
        int position = (int) dbl(in.optString("position"));
        if (position > 0) place(c, position);
        Loan l = new Loan();
        l.id = ++lastId;
        l.guid = guid;
        l.customerCode = c.customerCode;
        l.date = now();
        l.startDate = LocalDate.now();
        l.value = dbl(in.optString("value"));
        l.prestamo = dbl(in.optString("prestamo"));
        l.quota = dbl(in.optString("cuota"));
        l.interest = dbl(in.optString("interest"));
        l.numCuotas = (int) dbl(in.optString("num_dias"));
        l.modalidad = (int) dbl(in.optString("modalidad"));
        l.dia = (int) dbl(in.optString("day"));
        l.balance = l.prestamo;
        l.status = 1;
        loans.add(l);
        settle(l);
        if (approved != null) approved.status = 4;
        pick(out, c, "customerCode", "nit", "name", "alias", "phoneNumber", "phoneNumber2", "latitude", "longitude",
                "address", "address2", "barrio", "latest", "gender", "sellerCode");
        return out.put("estado", "1").put("position", "" + c.position).put("quota", num(l.quota))
                .put("modalidad", l.modalidad).put("dia", l.dia).put("intervalDate", interval(l))
                .put("prestamo", num(l.prestamo));
    }

    private JSONObject pendingJson(PendingLoan p, boolean sync) throws Exception {
        JSONObject b = p.body, o = new JSONObject();
        for (String k : new String[] {"guid", "customerCode", "name", "alias", "phoneNumber", "phoneNumber2", "latitude",
                "longitude", "address", "address2", "barrio", "operation", "nit"})
            o.put(k, b.optString(k));
        o.put("fechaMovil", b.optString("mobileDate")).put("gender", (int) dbl(b.optString("gender")))
                .put("position", (int) dbl(b.optString("position"))).put("modalidad", (int) dbl(b.optString("modalidad")))
                .put("dia", (int) dbl(b.optString("day"))).put("value", num(dbl(b.optString("value"))))
                .put("prestamo", num(dbl(b.optString("prestamo")))).put("interest", num(dbl(b.optString("interest"))));
        int days = (int) dbl(b.optString("num_dias"));
        String cuota = num(dbl(b.optString("cuota")));
        if (sync) return o.put("numDias", days).put("cuota", cuota).put("status", p.status);
        return o.put("num_dias", days).put("quota", cuota).put("sellerCode", collector.sellerCode);
    }

    private JSONObject pendingStatus() throws Exception {
        JSONArray rows = new JSONArray();
        for (PendingLoan p : pendings)
            if (p.status >= 1 && p.status <= 3) rows.put(new JSONObject().put("guid", p.guid).put("status", p.status));
        return new JSONObject().put("estado", "1").put("pendientes", rows);
    }

    // ---- customers ----

    private JSONObject positions(JSONObject in) throws Exception {
        Customer c = customer(in.optString("customerCode"));
        JSONArray rows = new JSONArray();
        if (c == null) return new JSONObject().put("estado", "0").put("posiciones", rows);
        int position = (int) dbl(in.optString("position"));
        if (position <= 0) for (Customer x : customers) position = Math.max(position, x.position + 1000);
        for (Customer x : place(c, position))
            rows.put(new JSONObject().put("customerCode", x.customerCode).put("position", x.position));
        return new JSONObject().put("estado", "1").put("posiciones", rows);
    }

    private JSONObject updateCustomer(JSONObject in) throws Exception {
        Customer c = customer(in.optString("customerCode"));
        if (c == null) return new JSONObject().put("estado", "0").put("Error", "Cliente no encontrado");
        fill(c, in);
        c.latest = now();
        return pick(new JSONObject().put("estado", "1"), c, "customerCode", "nit", "name", "alias", "phoneNumber",
                "phoneNumber2", "address", "address2", "barrio", "gender");
    }

    private JSONObject blankVisit(JSONObject in) throws Exception {
        String guid = in.optString("guid");
        for (Visit v : visits)
            if (v.guid.equals(guid)) return new JSONObject().put("estado", "2").put("guid", guid).put("idWeb", "" + v.id);
        Visit v = new Visit();
        v.id = ++lastId;
        v.guid = guid;
        v.customerCode = in.optString("customerCode");
        v.idvisitConcept = (int) dbl(in.optString("idvisitConcept"));
        v.mode = (int) dbl(in.optString("mode"));
        v.comment = in.optString("comment");
        v.date = now();
        v.mobileDate = in.optString("mobileDate");
        v.body = in;
        visits.add(v);
        return new JSONObject().put("estado", "1").put("guid", guid).put("idWeb", "" + v.id);
    }

    // ---- cash ----

    private JSONObject boxMove(JSONObject in) throws Exception {
        double value = dbl(in.optString("value"));
        if (Double.isNaN(value)) return new JSONObject().put("estado", "0").put("total", num(box()));
        if (value < 0 && -value > box() + 0.005) return new JSONObject().put("estado", "3").put("total", num(box()));
        BoxMove m = new BoxMove();
        m.id = ++lastId;
        m.value = value;
        m.comment = in.optString("comment");
        m.date = now();
        m.status = 1;
        boxMoves.add(m);
        return new JSONObject().put("estado", "1").put("total", num(box()));
    }

    private JSONObject expense(JSONObject in) throws Exception {
        String guid = in.optString("guid"), llave = in.optString("llave");
        JSONObject out = new JSONObject().put("guid", guid);
        for (Expense e : expenses) if (e.guid.equals(guid)) return out.put("estado", "2").put("idExpense", "" + e.id);
        double value = dbl(in.optString("value"));
        if (!keyOk(llave) || collector.limitegasto > 0 && value > collector.limitegasto && !keys.contains(llave))
            return out.put("estado", "4").put("idExpense", "0");
        Expense e = new Expense();
        e.id = ++lastId;
        e.guid = guid;
        e.idexpenseType = (int) dbl(in.optString("idexpenseType"));
        e.value = value;
        e.comment = in.optString("comment");
        e.date = now();
        e.status = 1;
        e.body = in;
        expenses.add(e);
        return out.put("estado", "1").put("idExpense", "" + e.id);
    }

    /** Today's incomes, withdrawals, collected, new loans (net) and expenses. */
    private double[] dayTotals() {
        String day = today();
        double[] t = new double[5];
        for (BoxMove m : boxMoves) {
            if (m.status == 1 && m.date.startsWith(day)) {
                if (m.value >= 0) t[0] += m.value;
                else t[1] -= m.value;
            }
        }
        for (Payment p : payments) if (p.status == 1 && p.date.startsWith(day)) t[2] += p.value;
        for (Loan l : loans) if (l.status != 3 && l.date.startsWith(day)) t[3] += l.value;
        for (Expense e : expenses) if (e.status == 1 && e.date.startsWith(day)) t[4] += e.value;
        return t;
    }

    private double box() {
        double[] t = dayTotals();
        return collector.cajaInicial + t[0] - t[1] + t[2] - t[3] - t[4];
    }

    private JSONObject daySummary() throws Exception {
        String day = today();
        Set<String> scheduled = new HashSet<>(), visited = new HashSet<>();
        for (Payment p : payments) if (p.status == 1 && p.date.startsWith(day) && mine(p.customerCode)) visited.add(p.customerCode);
        for (Visit v : visits) if (v.date.startsWith(day) && mine(v.customerCode)) visited.add(v.customerCode);
        for (Loan l : loans) {
            if (mine(l.customerCode) && l.startDate.isBefore(LocalDate.now())
                    && (l.status == 1 || l.status == 2 && visited.contains(l.customerCode)))
                scheduled.add(l.customerCode);
        }
        int pending = 0;
        for (String code : scheduled) if (!visited.contains(code)) pending++;
        double[] t = dayTotals();
        return new JSONObject().put("estado", "1").put("clientes", "" + scheduled.size())
                .put("visitados", "" + visited.size()).put("pendientes", "" + pending)
                .put("cajaInicial", num(collector.cajaInicial)).put("ingresos", num(t[0])).put("retiros", num(t[1]))
                .put("cobrado", num(t[2])).put("prestamos", num(t[3])).put("gastos", num(t[4])).put("caja", num(box()));
    }

    // ---- reports ----

    private JSONObject movements(JSONObject in) throws Exception {
        String day = in.optString("fecha"), op = in.optString("operation"), code = in.optString("customerCode");
        JSONArray rows = new JSONArray();
        if (op.equals("payments") || op.equals("paymentsCustomer")) {
            for (Payment p : payments)
                if (p.status == 1 && p.date.startsWith(day) && mine(p.customerCode)
                        && (op.equals("payments") || p.customerCode.equals(code)))
                    rows.put(row(p.id, p.date, p.customerCode, customer(p.customerCode).name, p.value));
        } else if (op.equals("news")) {
            for (Loan l : loans)
                if (l.status != 3 && l.date.startsWith(day) && mine(l.customerCode))
                    rows.put(row(l.id, l.date, l.customerCode, customer(l.customerCode).name, l.value));
        } else if (op.equals("expenses")) {
            for (Expense e : expenses) {
                if (e.status != 1 || !e.date.startsWith(day)) continue;
                String name = "";
                for (int i = 0; i < expenseTypes.length(); i++)
                    if (expenseTypes.getJSONObject(i).getInt("idexpenseType") == e.idexpenseType)
                        name = expenseTypes.getJSONObject(i).getString("name");
                rows.put(row(e.id, e.date, "", name, e.value));
            }
        } else if (op.equals("withdrawals") || op.equals("incomes")) {
            for (BoxMove m : boxMoves)
                if (m.status == 1 && m.date.startsWith(day) && (m.value < 0) == op.equals("withdrawals"))
                    rows.put(row(m.id, m.date, "", m.comment, Math.abs(m.value)));
        }
        return new JSONObject().put("estado", "1").put("datos", rows);
    }

    private static JSONObject row(int id, String date, String customerCode, String name, double value) throws Exception {
        return new JSONObject().put("id", "" + id).put("hora", date.substring(11)).put("customerCode", customerCode)
                .put("name", name).put("value", num(value)).put("status", "1");
    }

    private static JSONObject failed(String error) throws Exception {
        return new JSONObject().put("estado", "0").put("Error", error);
    }

    private JSONObject changeLoan(JSONObject in) throws Exception {
        Loan l = loan((int) dbl(in.optString("idLoanServer")));
        String op = in.optString("operation");
        if (l == null || l.status == 3) return failed("Préstamo no encontrado");
        if (op.equals("2")) {
            l.status = 3;
            l.balance = 0;
            settle(l);
        } else {
            double v = dbl(in.optString("newValue"));
            if (!(v >= 1)) return failed("Valor no valido");
            if (in.optString("tipo").equals("2")) {
                l.numCuotas = (int) v;
            } else {
                double paid = l.prestamo - l.balance;
                l.value = v;
                l.prestamo = v + v * l.interest / 100;
                l.balance = l.prestamo - paid;
            }
            l.quota = l.prestamo / l.numCuotas;
            settle(l);
        }
        return new JSONObject().put("estado", "1").put("value", num(l.value)).put("quota", num(l.quota))
                .put("customerCode", l.customerCode).put("interval", interval(l)).put("lOperation", op)
                .put("lPendients", "" + (int) arrears(l)[1]);
    }

    private JSONObject changePayment(JSONObject in) throws Exception {
        Payment p = null;
        for (Payment x : payments) if (x.id == (int) dbl(in.optString("idPaymentServer")) && x.status == 1) p = x;
        String op = in.optString("operation");
        if (p == null) return failed("Pago no encontrado");
        Loan l = loan(p.loanId);
        double v = op.equals("2") ? 0 : dbl(in.optString("newValue"));
        if (!op.equals("2") && (!(v > 0) || v > l.balance + p.value + 0.005)) return failed("Valor no valido");
        l.balance += p.value - v;
        if (op.equals("2")) p.status = 2;
        else p.value = v;
        settle(l);
        p.balance = l.balance;
        return new JSONObject().put("estado", "1").put("idPagoWeb", "" + p.id).put("balance", num(l.balance))
                .put("customerCode", p.customerCode).put("lOperation", op).put("lPendients", "" + (int) arrears(l)[1]);
    }

    private JSONObject changeExpense(JSONObject in) throws Exception {
        Expense e = null;
        for (Expense x : expenses) if (x.id == (int) dbl(in.optString("idExpenseServer")) && x.status == 1) e = x;
        String op = in.optString("operation");
        double v = dbl(in.optString("newValue"));
        if (e == null) return failed("Gasto no encontrado");
        if (op.equals("2")) e.status = 2;
        else if (v > 0) e.value = v;
        else return failed("Valor no valido");
        return new JSONObject().put("estado", "1").put("idGastoWeb", "" + e.id).put("valor", num(e.value)).put("operation", op);
    }

    private JSONObject changeBoxMove(JSONObject in) throws Exception {
        BoxMove m = null;
        for (BoxMove x : boxMoves) if (x.id == (int) dbl(in.optString("idBoxServer")) && x.status == 1) m = x;
        String op = in.optString("operation");
        double v = Math.abs(dbl(in.optString("newValue")));
        if (m == null) return failed("Movimiento no encontrado");
        if (op.equals("2")) m.status = 2;
        else if (v > 0) m.value = m.value < 0 ? -v : v;
        else return failed("Valor no valido");
        return new JSONObject().put("estado", "1").put("idGastoWeb", "" + m.id).put("valor", num(Math.abs(m.value)))
                .put("operation", op);
    }

    private JSONObject instalments(JSONObject in) throws Exception {
        Loan l = lastLoan(in.optString("customerCode"));
        String op = in.optString("operation");
        JSONArray rows = new JSONArray();
        if (l == null) return new JSONObject().put("estado", "0").put("cuotas", rows);
        double paid = l.prestamo - l.balance;
        for (int k = 1; k <= l.numCuotas; k++) {
            double value = k < l.numCuotas ? l.quota : l.prestamo - l.quota * (l.numCuotas - 1);
            double covered = Math.min(value, Math.max(0, paid));
            paid -= covered;
            double rest = value - covered;
            if (op.equals("all") || op.equals("paid") && covered > 0.005 || op.equals("pending") && rest > 0.005)
                rows.put(new JSONObject().put("id", "" + k).put("alias", "" + k).put("expiration", due(l, k).toString())
                        .put("value", num(value)).put("balance", num(rest)).put("status", rest > 0.005 ? "0" : "1"));
        }
        return new JSONObject().put("estado", "1").put("cuotas", rows);
    }

    private JSONObject loanHistory(JSONObject in) throws Exception {
        JSONArray rows = new JSONArray();
        for (Loan l : loans) {
            if (l.status == 3 || !l.customerCode.equals(in.optString("customerCode"))) continue;
            String latest = l.date;
            for (Payment p : payments) if (p.loanId == l.id && p.status == 1) latest = p.date;
            rows.put(new JSONObject().put("idloan", "" + l.id).put("date", l.date.substring(0, 10)).put("latest", latest)
                    .put("neto", num(l.value)).put("value", num(l.prestamo)).put("balance", num(l.balance)));
        }
        return new JSONObject().put("estado", "1").put("prestamos", rows);
    }

    private JSONObject paymentHistory(JSONObject in) throws Exception {
        JSONArray rows = new JSONArray();
        for (Payment p : payments)
            if (p.status == 1 && ("" + p.loanId).equals(in.optString("idloan")))
                rows.put(new JSONObject().put("idpayment", "" + p.id).put("date", p.date).put("value", num(p.value)));
        return new JSONObject().put("estado", "1").put("pagos", rows);
    }

    // ---- backup upload (multipart/form-data; each file part is kept with its file name) ----

    private void storeBackup(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            Backup b = new Backup();
            b.name = "";
            b.data = body;
            backups.add(b);
            return;
        }
        String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n"), name = part.indexOf("filename=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Backup b = new Backup();
            b.name = part.substring(name + 10, part.indexOf('"', name + 10));
            b.data = data.getBytes(StandardCharsets.ISO_8859_1);
            backups.add(b);
        }
    }

    // ---- helpers ----

    private JSONObject refuse(JSONObject out, String estado, String error, String customerCode) throws Exception {
        return out.put("estado", estado).put("Error", error).put("customerCode", customerCode)
                .put("sellerCode", collector.sellerCode);
    }

    /** No key ("", "0" or "null") or one the office issued. */
    private boolean keyOk(String llave) {
        return llave.isEmpty() || llave.equals("0") || llave.equals("null") || keys.contains(llave);
    }

    private Customer customer(String code) {
        for (Customer c : customers) if (c.customerCode.equals(code)) return c;
        return null;
    }

    private boolean mine(String code) {
        Customer c = customer(code);
        return c != null && collector.sellerCode.equals(c.sellerCode);
    }

    private Loan loan(int id) {
        for (Loan l : loans) if (l.id == id) return l;
        return null;
    }

    private Loan activeLoan(String code) {
        Loan found = null;
        for (Loan l : loans) if (l.status == 1 && l.customerCode.equals(code)) found = l;
        return found;
    }

    /** The customer's latest loan that was not deleted, else the latest one. */
    private Loan lastLoan(String code) {
        Loan found = null;
        for (Loan l : loans) if (l.customerCode.equals(code) && (found == null || found.status == 3 || l.status != 3)) found = l;
        return found;
    }

    /** Closes a loan whose balance is spent, reopens one that owes again, and marks the customer changed. */
    private void settle(Loan l) {
        if (l.status != 3) l.status = l.balance < 0.005 ? 2 : 1;
        if (l.status == 2) l.balance = 0;
        Customer c = customer(l.customerCode);
        c.status = activeLoan(c.customerCode) != null ? 1 : 2;
        c.latest = now();
    }

    /** Puts the customer at the position and pushes the ones at or after it down; answers who moved. */
    private List<Customer> place(Customer x, int position) {
        List<Customer> moved = new ArrayList<>(), route = new ArrayList<>();
        for (Customer c : customers) if (c != x && c.sellerCode.equals(x.sellerCode)) route.add(c);
        route.sort(Comparator.comparingInt(c -> c.position));
        x.position = position;
        x.latest = now();
        moved.add(x);
        int last = position;
        for (Customer c : route) {
            if (c.position < position) continue;
            if (c.position <= last) {
                c.position = last + 1;
                c.latest = now();
                moved.add(c);
            }
            last = c.position;
        }
        return moved;
    }

    private static LocalDate due(Loan l, int k) {
        switch (l.modalidad) {
            case 2: return l.startDate.plusWeeks(k);
            case 3: return l.startDate.plusDays(15L * k);
            case 4: return l.startDate.plusMonths(k);
            default: return l.startDate.plusDays(k);
        }
    }

    private static String interval(Loan l) {
        return l.startDate + " a " + due(l, l.numCuotas);
    }

    /** Overdue amount, overdue instalments and days late of an active loan, as of today. */
    private static double[] arrears(Loan l) {
        LocalDate today = LocalDate.now();
        if (l.status != 1 || !(l.quota > 0)) return new double[3];
        int dueCount = 0;
        while (dueCount < l.numCuotas && !due(l, dueCount + 1).isAfter(today)) dueCount++;
        double paid = l.prestamo - l.balance;
        double overdue = Math.min(dueCount * l.quota, l.prestamo) - paid;
        if (overdue < 0.005) return new double[3];
        int firstUnpaid = (int) Math.floor(paid / l.quota + 1e-9) + 1;
        return new double[] {overdue, Math.ceil(overdue / l.quota - 1e-9), ChronoUnit.DAYS.between(due(l, firstUnpaid), today)};
    }

    private JSONObject loanInfo(JSONObject o, Loan l) throws Exception {
        double[] a = arrears(l);
        return o.put("loanName", "" + l.modalidad).put("day", "" + l.dia).put("startDate", l.startDate.toString())
                .put("finishDate", due(l, l.numCuotas).toString()).put("quota", num(l.quota)).put("value", num(l.prestamo))
                .put("balance", num(l.balance)).put("pendients", "" + (int) a[1]).put("balancePendient", num(a[0]))
                .put("pendientsDays", "" + (int) a[2]);
    }

    /** Copies the named public fields of a record into the JSON object. */
    private static JSONObject pick(JSONObject out, Object record, String... names) throws Exception {
        for (String k : names) out.put(k, record.getClass().getField(k).get(record));
        return out;
    }

    private static void fill(Customer c, JSONObject in) throws Exception {
        for (String k : INFO) Customer.class.getField(k).set(c, in.optString(k, (String) Customer.class.getField(k).get(c)));
        if (in.has("gender")) c.gender = (int) dbl(in.optString("gender"));
    }

    /** Money as plain text that parses back to the same double; "0" for nothing. */
    private static String num(double d) {
        if (!(Math.abs(d) >= 0.005)) return "0";
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static String today() {
        return LocalDate.now().toString();
    }
}
