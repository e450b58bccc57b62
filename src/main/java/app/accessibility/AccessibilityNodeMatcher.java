/*
 * Matches accessibility nodes against a target value, either through matches(), as
 * ClassNameNodeMatcher does with the node's class name, or through the NodeFinder lookups that
 * TextNodeMatcher runs on the text beneath a given node. In exact mode, TextNodeMatcher keeps only
 * nodes whose whole text equals the target and recycles the rest, so the caller owns only what
 * comes back. The constructor is private, so only the classes nested here can extend the matcher.
 */
package app.accessibility;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.util2.ActivityUtils;

/**
 * 节点匹配器
 *
 */
public abstract class AccessibilityNodeMatcher<T> {

    public static final int DEFAULT_FLAGS = 0;

    static {
        new Rect();
    }

    public final T target;
    /**
     * True means whole-string equality. False means the text search hits are taken as they come,
     * or, for class names, a substring test.
     */
    public final boolean exactMatch;

    private AccessibilityNodeMatcher(T target, boolean exactMatch) {
        this.target = target;
        this.exactMatch = exactMatch;
    }

    public abstract boolean matches(AccessibilityNodeInfo info);

    public interface NodeFinder {

        @Nullable
        List<AccessibilityNodeInfo> findNodes(AccessibilityNodeInfo info);

        @Nullable
        AccessibilityNodeInfo findFirstNode(AccessibilityNodeInfo info);
    }

    /**
     * 根据文字匹配节点
     */
    public static class TextNodeMatcher extends AccessibilityNodeMatcher<String> implements NodeFinder {

        public TextNodeMatcher(String target, boolean exactMatch) {
            super(target, exactMatch);
        }

        @Override
        public boolean matches(AccessibilityNodeInfo info) {
            // Always accepts the node, because text filtering happens in findNodes and
            // findFirstNode instead.
            return true;
        }

        @Nullable
        @Override
        public List<AccessibilityNodeInfo> findNodes(AccessibilityNodeInfo info) {
            List<AccessibilityNodeInfo> result = info.findAccessibilityNodeInfosByText(target);
            // A search that finds nothing gives null, but in exact mode a search whose hits have
            // no equal text returns an empty list, not null.
            if (ActivityUtils.isEmpty(result)) return null;
            if (exactMatch) {
                List<AccessibilityNodeInfo> matched = new ArrayList<>();
                for (AccessibilityNodeInfo nodeInfo : result) {
                    if (nodeInfo.getText() != null
                            && target.equals(nodeInfo.getText().toString())) {
                        matched.add(nodeInfo);
                    } else {
                        // Rejected nodes are recycled here, so every node in the returned list is
                        // the caller's to release.
                        nodeInfo.recycle();
                    }
                }
                return matched;
            }
            return result;
        }

        @Nullable
        @Override
        public AccessibilityNodeInfo findFirstNode(AccessibilityNodeInfo info) {
            List<AccessibilityNodeInfo> result = info.findAccessibilityNodeInfosByText(target);
            if (ActivityUtils.isEmpty(result)) return null;
            if (exactMatch) {
                boolean findOne = false;
                AccessibilityNodeInfo futureInfo = null;
                for (AccessibilityNodeInfo nodeInfo : result) {
                    // Once findOne is set, every later node is recycled, even an equal one. For
                    // target "OK" and hits ["OK", "OK ", "OK"], the first is returned and the
                    // other two are recycled.
                    if (!findOne
                            && nodeInfo.getText() != null
                            && target.equals(nodeInfo.getText().toString())) {
                        findOne = true;
                        futureInfo = nodeInfo;
                    } else {
                        nodeInfo.recycle();
                    }
                }
                return futureInfo;
            }
            // In non-exact mode the first hit is returned and the other hits are left unrecycled.
            return result.get(0);
        }
    }

    /**
     * 根据class name匹配节点
     */
    public static class ClassNameNodeMatcher extends AccessibilityNodeMatcher<String> {

        public ClassNameNodeMatcher(@NonNull String target, boolean exactMatch) {
            super(target, exactMatch);
        }

        @Override
        public boolean matches(AccessibilityNodeInfo info) {
            if (exactMatch) {
                return info.getClassName().toString().equals(target);
            } else {
                // Substring test: target "Button" matches "android.widget.Button" here but not in
                // exact mode.
                return info.getClassName().toString().contains(target);
            }
        }

    }
}
