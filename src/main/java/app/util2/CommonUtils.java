/*
 * Collects static helpers for expression parsing, display and image sizing, system properties,
 * media storage, ROM detection, dialogs and toasts. The main chain is parseExpression, which scans
 * infix text into an operand deque and an operator deque, folding each bracketed group through
 * buildExpression and calling itself for function arguments, then hands the full deques to
 * buildExpression to fold them by precedence into one Expression tree. getSystemProperty feeds
 * isEmui, isSpecialRom and the private ROM checks. showToast reuses the shared toast field across
 * calls, while showShortToast and postToast create fresh toasts.
 */
package app.util2;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.SharedState;
import app.dialog.DialogDismissTask;
import app.dialog.LoadingDialog;
import app.expression.node.AddExpression;
import app.expression.node.ConstantExpression;
import app.expression.node.DivideExpression;
import app.expression.node.Expression;
import app.expression.node.ExpressionParseException;
import app.expression.node.FunctionExpression;
import app.expression.node.MultiplyExpression;
import app.expression.node.PowerExpression;
import app.expression.node.SubtractExpression;
import app.expression.node.VariableExpression;
import app.expression.util.ObjectDeque;

import com.jaltaren.tietie.databinding.DialogLoadSuccessBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class CommonUtils {

    /**
     * Single toast reused by showToast so that a new message replaces the one on screen; it keeps
     * the context of the call that first created it.
     */
    public static Toast toast;
    public static SharedState sharedState;

    /**
     * Combines operands and operators into one expression tree, applying "^" first,
     * then "*" and "/", then "+" and "-".
     */
    public static Expression buildExpression(ObjectDeque operands, ObjectDeque operators) {
        // Requires operands to hold exactly one more item than operators, in source order. Each
        // pass pops the front operator with its two operands; a matching operator is combined and
        // pushed back to the front as the next left operand, and any other operator is moved, with
        // its left operand, to the other deque pair for the next pass.
        ObjectDeque pendingOperands = new ObjectDeque();
        ObjectDeque pendingOperators = new ObjectDeque();
        // Powers
        while (!operators.isEmpty()) {
            Object operator = operators.removeFirst();
            Object left = operands.removeFirst();
            Object right = operands.removeFirst();
            // Pushing the result back to the front makes powers left-associative: operands [2, 3,
            // 2] with [^, ^] give Power(Power(2, 3), 2).
            if (operator.equals("^")) {
                operands.addFirst(new PowerExpression((Expression) left, (Expression) right));
                continue;
            }
            // The right operand stays at the front so it becomes the left side of the next
            // operator.
            operands.addFirst(right);
            pendingOperators.addLast(operator);
            pendingOperands.addLast(left);
        }
        // The pass leaves exactly one operand behind, the rightmost, which is appended so the
        // pending deques again hold one operand more than operators.
        pendingOperands.addLast(operands.removeLast());
        // Multiplication and division
        while (!pendingOperators.isEmpty()) {
            Object operator = pendingOperators.removeFirst();
            Object left = pendingOperands.removeFirst();
            Object right = pendingOperands.removeFirst();
            if (operator.equals("*")) {
                pendingOperands.addFirst(new MultiplyExpression((Expression) left, (Expression) right));
                continue;
            }
            if (operator.equals("/")) {
                pendingOperands.addFirst(new DivideExpression((Expression) left, (Expression) right));
                continue;
            }
            // Trace 1+2*3: after the power pass the pending deques hold [1, 2, 3] and [+, *]; "+"
            // is moved back to operators with 1, then "*" builds Multiply(2, 3), leaving operands
            // [1, Multiply] for the last pass, which yields Add(1, Multiply(2, 3)).
            pendingOperands.addFirst(right);
            operators.addLast(operator);
            operands.addLast(left);
        }
        // operands was emptied by the final removeLast of the first pass, so it now holds only the
        // deferred left operands plus this last one.
        operands.addLast(pendingOperands.removeLast());
        // Addition and subtraction
        while (!operators.isEmpty()) {
            Object operator = operators.removeFirst();
            Object left = operands.removeFirst();
            Object right = operands.removeFirst();
            if (operator.equals("+")) {
                operands.addFirst(new AddExpression((Expression) left, (Expression) right));
                continue;
            }
            // Only "+" and "-" can remain here; anything else reports position -1 because no text
            // position is known at this stage.
            if (!operator.equals("-")) {
                throw new ExpressionParseException("Unknown operator: " + operator, -1);
            }
            operands.addFirst(new SubtractExpression((Expression) left, (Expression) right));
        }
        // With every operator folded, one operand is left and it is the root of the tree.
        return (Expression) operands.removeLast();
    }

    /**
     * Parses an infix expression. The offset is added to the positions reported in parse errors.
     * Returns null for blank text.
     */
    public static Expression parseExpression(String text, int offset) {
        // Blank input returns null rather than throwing, which lets the function-argument code
        // below tell an empty argument from a parse error.
        if (text.trim().length() == 0) {
            return null;
        }
        ObjectDeque operands = new ObjectDeque();
        ObjectDeque operators = new ObjectDeque();
        // expectOperand alternates between reading a value and reading an operator; signSeen and
        // negate track a single leading sign on the next value and are reset once that value is
        // read.
        boolean expectOperand = true;
        boolean signSeen = false;
        boolean negate = false;
        outer:
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ' && c != '\t' && c != '\n') {
                if (expectOperand) {
                    // The open bracket is pushed onto the operator deque as a marker that the
                    // close-bracket code unwinds to.
                    if (c == '(') {
                        // A sign cannot apply to a bracketed group, so "-(2)" is rejected, while
                        // "-2" and "-x" fold the sign into the value.
                        if (negate) {
                            throw new ExpressionParseException("Open bracket found after negate.", i + offset);
                        }
                        operators.addLast("(");
                    } else if (!signSeen && (c == '+' || c == '-')) {
                        signSeen = true;
                        if (c == '-') {
                            negate = true;
                        }
                    } else {
                        // Any character other than a digit or dot starts a name, which runs until
                        // whitespace, a bracket, a comma or an operator; so "x1.5" is one name.
                        if ((c < '0' || c > '9') && c != '.') {
                            if (c == ',' || c == ')' || c == '^' || c == '*' || c == '/'
                                    || c == '+' || c == '-') {
                                throw new ExpressionParseException("Unexpected character: " + String.valueOf(c), i + offset);
                            }
                            // Name of a variable or function
                            int end;
                            // end stops at the first delimiter or at the text length; c then holds
                            // that delimiter.
                            for (end = i + 1; end < text.length(); end++) {
                                c = text.charAt(end);
                                if (c == ',' || c == ' ' || c == '\t' || c == '\n' || c == '('
                                        || c == ')' || c == '^' || c == '*' || c == '/'
                                        || c == '+' || c == '-') {
                                    break;
                                }
                            }
                            // A delimiter follows the name; the blank-skipping loop below moves
                            // next to the first non-blank character so that "f (x)" is still read
                            // as a function call.
                            if (end < text.length()) {
                                int next = end;
                                for (; c == ' ' || c == '\t' || c == '\n'; c = text.charAt(next)) {
                                    next++;
                                    if (next == text.length()) {
                                        break;
                                    }
                                }
                                // Arguments run from after the open bracket to the matching close
                                // bracket. Nested brackets are counted by depth, and only commas
                                // at depth 1 split arguments, so "max(a, min(b, c))" gets two
                                // arguments.
                                if (c == '(') {
                                    FunctionExpression function = new FunctionExpression(text.substring(i, end), negate);
                                    int argStart = next + 1;
                                    int depth = 1;
                                    while (depth != 0) {
                                        next++;
                                        if (next >= text.length()) {
                                            throw new ExpressionParseException("Missing function close bracket.", i + offset);
                                        }
                                        char inner = text.charAt(next);
                                        if (inner == ')') {
                                            depth--;
                                            continue;
                                        }
                                        if (inner == '(') {
                                            depth++;
                                            continue;
                                        }
                                        if (inner == ',' && depth == 1) {
                                            // Each argument is parsed recursively; adding argStart
                                            // to the offset makes inner errors report positions in
                                            // the full text. Inserting at the current argument
                                            // count keeps arguments in source order.
                                            Expression argument = parseExpression(text.substring(argStart, next), argStart + offset);
                                            if (argument == null) {
                                                throw new ExpressionParseException("Incomplete function.", argStart + offset);
                                            }
                                            function.insert(argument, function.arguments.size);
                                            argStart = next + 1;
                                        }
                                    }
                                    // The text before the closing bracket is the last argument.
                                    // "f()" is allowed and gives zero arguments, but an empty
                                    // piece after a comma, as in "f(1,)", throws.
                                    Expression argument = parseExpression(text.substring(argStart, next), argStart + offset);
                                    if (argument == null) {
                                        if (function.arguments.size > 0) {
                                            throw new ExpressionParseException("Incomplete function.", argStart + offset);
                                        }
                                    } else {
                                        function.insert(argument, function.arguments.size);
                                    }
                                    operands.addLast(function);
                                } else {
                                    operands.addLast(new VariableExpression(text.substring(i, end), negate));
                                    // Stepping back one lets the loop's increment land on the
                                    // delimiter, which is then read as the operator.
                                    next--;
                                }
                                // For a function, next is the index of its close bracket, so
                                // scanning resumes just past it.
                                i = next;
                            } else {
                                operands.addLast(new VariableExpression(text.substring(i, end), negate));
                                // The name ran to the end of the text; setting i to its last index
                                // ends the loop after the increment.
                                end--;
                                i = end;
                            }
                        } else {
                            // Number, optionally with an exponent
                            int end = i + 1;
                            // Digits and dots are taken greedily, so "1.2.3" is captured whole and
                            // rejected by parseDouble below.
                            while (end < text.length()) {
                                char digit = text.charAt(end);
                                if (digit >= '0' && digit <= '9' || digit == '.') {
                                    end++;
                                    continue;
                                }
                                // After e or E the next character must be a sign or a digit; it is
                                // consumed unchecked and digits follow, so "2e-3" and "2e5" are
                                // read whole. An e at the end of the text leaves "2e", which
                                // parseDouble then rejects.
                                if (digit == 'e' || digit == 'E') {
                                    end++;
                                    boolean advance;
                                    if (end < text.length()) {
                                        char sign = text.charAt(end);
                                        if (sign != '+' && sign != '-' && (sign < '0' || sign > '9')) {
                                            throw new ExpressionParseException("Expected digit, plus sign or minus sign but found: "
                                                    + String.valueOf(sign), end + offset);
                                        }
                                        advance = true;
                                    } else {
                                        advance = false;
                                    }
                                    // advance consumes one character and then rechecks; the loop
                                    // stops at the text end or the first non-digit.
                                    while (true) {
                                        if (advance) {
                                            end++;
                                            advance = false;
                                            continue;
                                        }
                                        if (end >= text.length()) {
                                            break;
                                        }
                                        char exponentDigit = text.charAt(end);
                                        if (exponentDigit < '0' || exponentDigit > '9') {
                                            break;
                                        }
                                        advance = true;
                                    }
                                }
                                break;
                            }
                            String number = text.substring(i, end);
                            double value;
                            try {
                                // parseDouble decides what counts as a valid number; its failure
                                // is reported at the start of the number.
                                value = Double.parseDouble(number);
                            } catch (Throwable e) {
                                throw new ExpressionParseException("Improperly formatted value: " + number, i + offset);
                            }
                            // A leading minus is folded into the constant itself, while names
                            // carry it as a flag to their node.
                            if (negate) {
                                value = -value;
                            }
                            operands.addLast(new ConstantExpression(value));
                            end--;
                            i = end;
                        }
                        // Once a value is read the next token must be an operator or a close
                        // bracket.
                        expectOperand = false;
                        signSeen = false;
                        negate = false;
                    }
                } else {
                    // A close bracket pops operators from the end back to the nearest open
                    // bracket, moving each with its right operand to the front of the group deques
                    // so their source order is kept.
                    if (c == ')') {
                        ObjectDeque groupOperands = new ObjectDeque();
                        ObjectDeque groupOperators = new ObjectDeque();
                        while (!operators.isEmpty()) {
                            Object operator = operators.removeLast();
                            if (operator.equals("(")) {
                                // The group's leftmost operand is taken when the open bracket is
                                // reached; the folded group then replaces all of them as one
                                // operand, and the bracket marker is dropped.
                                groupOperands.addFirst(operands.removeLast());
                                operands.addLast(buildExpression(groupOperands, groupOperators));
                                continue outer;
                            }
                            groupOperands.addFirst(operands.removeLast());
                            groupOperators.addFirst(operator);
                        }
                        // Running out of operators without meeting an open bracket means the close
                        // bracket had no partner.
                        throw new ExpressionParseException("Missing open bracket.", i + offset);
                    }
                    if (c != '^' && c != '*' && c != '/' && c != '+' && c != '-') {
                        throw new ExpressionParseException("Expected operator or close bracket but found: "
                                + String.valueOf(c), i + offset);
                    }
                    // The operator is stored as a one-character string, which is what
                    // buildExpression compares against.
                    operators.addLast(String.valueOf(c));
                    expectOperand = true;
                }
            }
        }
        // Open bracket markers still count as operators, so this single check also catches an
        // unclosed bracket: "(1+2" leaves operands [1, 2] and operators ["(", "+"], and 2 is not
        // 3. A trailing operator, as in "1+", fails the same way.
        if (operands.size != operators.size + 1) {
            throw new ExpressionParseException("Incomplete expression.", text.length() + offset);
        }
        return buildExpression(operands, operators);
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     */
    public static void checkArgument(boolean expression, @NonNull String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Doubles the size of the given 2 dimensional array, copying the elements.
     */
    public static double[][] expandRows(double[][] original, int rowCount) {
        // Grows only when every slot is used. Example: length 4 with rowCount 4 gives length 8,
        // whose first four slots hold the same row arrays, not copies, and whose last four are
        // null; any other rowCount returns the original array.
        if (rowCount == original.length) {
            double[][] expanded = new double[rowCount * 2][];
            for (int i = 0; i < rowCount; i++) {
                expanded[i] = original[i];
            }
            return expanded;
        } else {
            return original;
        }
    }

    public static int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 plus 0.5, so 28.
        return (int) ((dp * metrics.density) + 0.5f);
    }

    public static void logError(String s, Throwable throwable) {
        // The throwable's message is appended directly with no separator, so callers usually end s
        // with a space or colon.
        Log.e("hapivideocache", s + throwable.getMessage());
    }

    public static int calculateInSampleSize(int actualWidth, int actualHeight, int targetWidth, int targetHeight) {
        // Takes the smaller of the two integer ratios, then rounds down to a power of two.
        // Example: 4000x3000 into 1000x1000 gives min(3, 4) = 3, then 2. A source smaller than the
        // target gives 0, which becomes 1. A zero target size makes the integer division throw.
        int inSampleSize = Math.min(actualHeight / targetHeight, actualWidth / targetWidth);
        if (inSampleSize == 0) {
            inSampleSize = 1;
        } else {
            inSampleSize = Integer.highestOneBit(inSampleSize);
        }
        inSampleSize = Math.max(1, inSampleSize);
        if (Log.isLoggable("Utils", Log.VERBOSE) && inSampleSize > 1) {
            Log.v("Utils", "Downsampling WEBP, sampleSize: " + inSampleSize + ", target dimens: [" + targetWidth + "x" + targetHeight + "]" + ", actual dimens: [" + actualWidth + "x" + actualHeight + "]");
        }
        return inSampleSize;
    }

    @Nullable
    public static String getSystemProperty(String key) {
        String value = null;
        try {
            // The lookup method comes from SystemPropertiesReflector; when it is null, or the call
            // throws, the result stays null.
            Method method = SystemPropertiesReflector.getPropertyMethod;
            if (method != null) {
                Object object = method.invoke(null, key);
                if (object != null)
                    value = ((String) object).trim();
                // Whitespace-only values are trimmed to empty and reported as null, so callers
                // only need a null or empty check.
                if (TextUtils.isEmpty(value))
                    value = null;
            }
        } catch (Exception e) {
        }
        return value;
    }

    public static ContentValues buildVideoContentValues(Context ctx, File targetFile, long timestamp) {
        ContentValues values = new ContentValues();
        // RELATIVE_PATH exists only from Android 10 onward; there it places the video in a folder
        // named after the package under DCIM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + ctx.getPackageName());
        values.put(MediaStore.Video.Media.TITLE, targetFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, targetFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // One timestamp fills the taken, modified and added columns, so its unit is whatever the
        // caller passes.
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        // File.length returns 0 for a missing file, so the size is 0 if targetFile does not exist
        // yet.
        values.put(MediaStore.Video.Media.SIZE, targetFile.length());
        return values;
    }


    /**
     * Reads the stream to its end in 16 KB chunks and returns all bytes, or null on an
     * IOException. The stream is left open, so closing it stays with the caller.
     */
    public static byte[] readStreamToBytes(InputStream is) {
        ByteArrayOutputStream dataStream = null;
        try {
            int read;
            dataStream = new ByteArrayOutputStream(16384);
            byte[] buffer = new byte[16384];
            while ((read = is.read(buffer)) != -1) {
                dataStream.write(buffer, 0, read);
            }
            dataStream.flush();
        } catch (IOException e) {
            if (Log.isLoggable("Utils", Log.WARN)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            return null;
        }
        return dataStream.toByteArray();
    }


    /**
     * Property keys and a display-id keyword read by isSpecialRom and the helpers below; a key
     * counts as present when its value is non-empty.
     */
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.name";
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";
    private static final String KEY_FLYME_ID_FALGS_KEY = "ro.build.display.id";
    private static final String KEY_FLYME_ID_FALGS_VALUE_KEYWORD = "FLYME";
    private static final String KEY_LENOVO_VERSION_CODE = "ro.lenovo.lvp.version";
    private static final String KEY_OPPO_VERSION_CODE = "ro.build.version.opporom";
    private static final String KEY_VIVO_VERSION_CODE = "ro.vivo.os.version";
    private static final String KEY_LETV_VERSION_CODE = "ro.letv.eui";

    /**
     * Returns true as soon as any one vendor check matches, in the listed order; the first check
     * inlines the first key's lookup.
     */
    public static boolean isSpecialRom() {
        if (TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_CODE)) &&
                !isEmui() &&
                !usesFlymeKeywordForProp() &&
                !isQiku() &&
                !isOppo() &&
                !isVivo() &&
                !isLetv() &&
                !isNubiaOrZte() &&
                !isLenovo() &&
                !isCoolpad()) {
            return false;
        }
        return true;
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION_CODE));
    }

    private static boolean usesFlymeKeywordForProp() {
        String displayId = getSystemProperty(KEY_FLYME_ID_FALGS_KEY);
        // The display id is upper-cased first, so the keyword matches in any case.
        return !TextUtils.isEmpty(displayId) && displayId.toUpperCase().contains(KEY_FLYME_ID_FALGS_VALUE_KEYWORD);
    }

    private static boolean isQiku() {
        String manufacturer = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().contains("QIKU");
    }

    private static boolean isNubiaOrZte() {
        String manufacturer = Build.MANUFACTURER;
        String fingerprint = Build.FINGERPRINT;
        // Both branches test the lowercased build fingerprint for the same two keywords, so the
        // result turns on the fingerprint's content.
        return !TextUtils.isEmpty(manufacturer)
                && (fingerprint.toLowerCase().contains("nubia") || fingerprint.toLowerCase().contains("zte"))
                || !TextUtils.isEmpty(fingerprint)
                && (fingerprint.toLowerCase().contains("nubia") || fingerprint.toLowerCase().contains("zte"));
    }

    private static boolean isCoolpad() {
        String model = Build.MODEL;
        // Matches when either the model or the fingerprint contains the keyword, compared in lower
        // case.
        return (!TextUtils.isEmpty(model) && model.toLowerCase().contains("coolpad")
                || !TextUtils.isEmpty(Build.FINGERPRINT) && Build.FINGERPRINT.toLowerCase().contains("coolpad"));
    }

    private static boolean isLenovo() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_LENOVO_VERSION_CODE));
    }

    private static boolean isOppo() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_OPPO_VERSION_CODE));
    }

    private static boolean isVivo() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_VIVO_VERSION_CODE));
    }

    private static boolean isLetv() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_LETV_VERSION_CODE));
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Only content URIs served by the media authority count; file URIs and other providers
        // return false.
        if (uri == null) return false;
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        return "content".equals(scheme) && "media".equals(authority);
    }


    public static boolean isSizeWithinLimit(int width, int height) {
        // Integer.MIN_VALUE marks an unknown size and is never within the limit.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) {
            return false;
        }

        // Both bounds must hold: 512x384 passes, while 513x100 or 100x385 fails.
        if (width <= 512 && height <= 384) {
            return true;
        }

        return false;
    }


    /**
     * Succeeds if the directory already exists or can be created with its parents; throws
     * IOException when the path is a file or creation fails.
     */
    public static void ensureDirectory(File dir) throws IOException {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new IOException("File " + dir + " is not directory!");
            }
        } else if (!dir.mkdirs()) {
            throw new IOException(String.format("Directory %s can't be created", dir.getAbsolutePath()));
        }
    }

    public static void showSuccessDialog(Context context, String message) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        // The dialog and its success layout are built only when the LoadingDialog has none yet.
        if (loadingDialog.dialog == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            loadingDialog.binding = DialogLoadSuccessBinding.inflate(inflater, null, false);
            loadingDialog.dialog = new Dialog(loadingDialog.context);
            loadingDialog.dialog.setContentView(loadingDialog.binding.getRoot());
            loadingDialog.dialog.setCanceledOnTouchOutside(true);
            loadingDialog.dialog.setCancelable(false);
        }
        // An empty message leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(message)) {
            loadingDialog.binding.textMessage.setText(message);
        }
        loadingDialog.dialog.show();
        // Window changes come after show(). A null background drops the default frame.
        Window window = loadingDialog.dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        // 在1.5秒后取消Dialog
        new Handler().postDelayed(new DialogDismissTask(loadingDialog), 1500L);
    }

    public static void showToast(Context ct, String str) {
        if (ct != null && !TextUtils.isEmpty(str)) {
            int length = str.length();
            // Messages over 10 characters stay longer.
            int duration = length > 10 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            // Creating the toast once and then only updating text and duration replaces the
            // current message instead of queueing another.
            if (null == CommonUtils.toast) {
                toast = Toast.makeText(ct, str, duration);
            } else {
                toast.setText(str);
                toast.setDuration(duration);
            }
            toast.show();
        }
    }

    /**
     * 显示Toast的方法
     */
    public static void showShortToast(@Nullable Context context, String text) {
        // A null context is ignored; each call creates a new toast, so rapid calls queue.
        if (context == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 异步 Toast
     */
    public static void postToast(@Nullable Context context, String text) {
        if (context == null) {
            return;
        }
        // The Handler is bound to the context's main looper, so this can be called from any thread
        // and the work runs on the main thread.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new ToastRunnable(context, text));
    }

    public static String getSystemPropertyWithDefault(String property, String stringDefalt) {
        try {
            // Looks the hidden class up by reflection on every call; any failure, including a
            // missing class or method, returns "" instead of the given default.
            Class<?> systemPropertyClazz = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertyClazz.getMethod("get", new Class<?>[]{String.class, String.class});
            String resultValue = (String) getMethod.invoke(systemPropertyClazz, new Object[]{property, stringDefalt});
            // A null result also becomes "", so callers never receive null.
            return resultValue == null ? "" : resultValue;
        } catch (Exception e) {
        }
        return "";
    }

}
