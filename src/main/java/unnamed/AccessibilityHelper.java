package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityHelper {

    /**
     * 특정 버튼에 AccessibilityDelegate를 설정하는 메서드
     * <p>
     * 이 메서드는 전달받은 View(버튼)의 접근성 정보를 수정하는 데 사용됩니다. onInitializeAccessibilityNodeInfo() 메서드를 오버라이드하여 버튼의 접근성 노드 정보를
     * 수정합니다. 버튼의 클래스 이름을 "android.widget.Button"으로 설정합니다.
     *
     * @param view AccessibilityDelegate를 설정하고자 하는 버튼 View.
     *             - View 객체로, 접근성 서비스에 정보 제공 방식을 설정하는 대상 버튼입니다.
     */
    public static void applyButtonDelegate(View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(v, info);
                // 클래스 이름을 항상 "android.widget.Button"으로 설정
                info.setClassName(Button.class.getName());
            }
        });
    }

    /**
     * 여러 개의 버튼에 AccessibilityDelegate를 설정하는 메서드
     * <p>
     * 본 메서드는 가변 인자로 전달된 여러 버튼 View에 동일한 접근성 처리를 적용하는 데 사용됩니다.
     * 각 버튼에 대해 applyButtonDelegate() 메서드를 호출하여 내부적으로 AccessibilityDelegate를 설정합니다.
     * </p>
     *
     * @param views 버튼 View 배열. 가변 인자로 전달되며, 배열의 각 요소는 버튼 View 객체입니다.
     */
    public static void applyButtonDelegates(View... views) {
        if (views == null) {
            return;
        }

        for (View view : views) {
            // Null Safety: Ignore null views
            if (view != null) {
                applyButtonDelegate(view);
            }
        }
    }


    /**
     * 특정 View에 접근성 기능을 설정하는 메서드
     * <p>
     * 이 메서드는 전달받은 View에 AccessibilityDelegateCompat을 적용하여 접근성 노드 정보를 수정하는 데 사용됩니다.
     * View의 클래스 이름을 "android.view.View"로 설정하고, 클릭 가능 및 포커스 가능 상태를 false로 설정합니다.
     * </p>
     *
     * @param view 접근성 설정을 적용할 View 객체.
     *             - 접근성 관련 작업을 수행할 대상 View입니다.
     */
    public static void applyViewDelegate(View view) {
        // View 설정
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(View.class.getName());
                info.setClickable(false);
                info.setFocusable(false);
            }
        });
    }


    /**
     * 여러 개의 View에 접근성 설정을 적용하는 메서드
     * <p>
     * 이 메서드는 전달된 여러 View에 대해 applyViewDelegate()를 호출하여 각 View에 UI 접근성을 설정합니다.
     * View 배열을 인자로 받으며, null이 아닌 모든 View에 접근성 설정을 적용합니다.
     * </p>
     *
     * @param views 접근성 설정을 적용할 View 객체들.
     *              - View 형식의 가변 인자로, 접근성을 설정할 대상 View 들입니다.
     */
    public static void applyViewDelegates(View... views) {
        if (views == null) {
            return;
        }

        for (View view : views) {
            if (view != null) {
                applyViewDelegate(view);
            }
        }
    }


    /**
     * 특정 EditText에 접근성 기능을 설정하는 메서드
     * <p>
     * 이 메서드는 전달된 EditText의 접근성 설정을 구성합니다. 입력된 텍스트에서 지정 문자열을 치환하고 앞뒤 공백을 제거한 값을
     * 접근성 설명으로 설정합니다.
     * </p>
     *
     * @param editText 접근성 설정을 적용할 EditText 객체.
     *                 - 접근성 작업이 필요한 EditText로, 텍스트 값을 기반으로 접근성 설명을 제공합니다.
     */
    public static void applyEditTextDelegate(EditText editText) {
        if (editText == null) {
            return;
        }

        // EditText 설정
        editText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String text = editText.getText().toString()
                        .replace(STLnhx.STLnin(new byte[]{}, -622009644, 1076771717, 1747400226, false),
                                STLnhx.STLnil(697239817, new byte[]{}, 1936314330, false))
                        .trim();
                info.setContentDescription(text);
            }
        });
    }


    /**
     * 특정 TextView에 접근성 기능을 설정하는 메서드
     * <p>
     * 이 메서드는 전달된 TextView의 접근성 설정을 구성합니다. 텍스트의 각 문자를 차례로 옮기면서
     * 문자 또는 숫자 뒤에는 지정 문자열을 덧붙인 값을 접근성 설명으로 설정합니다.
     * </p>
     *
     * @param textView 접근성 설정을 적용할 TextView 객체.
     *                 - 접근성 작업이 필요한 TextView로, 텍스트 값을 기반으로 접근성 설명을 제공합니다.
     */
    public static void apply(View view) {
        applyButtonDelegate(view);
    }

    public static void setupEditText(EditText editText) {
        applyEditTextDelegate(editText);
    }

    public static void applyTextCharDelegate(TextView textView) {
        if (textView == null) {
            return;
        }

        // TextView 설정
        textView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String charSequence = textView.getText().toString();
                StringBuilder stringBuilder = new StringBuilder();
                for (char c : charSequence.toCharArray()) {
                    stringBuilder.append(c);
                    if (Character.isLetterOrDigit(c)) {
                        stringBuilder.append(STLnhx.STLnip(-1061864057, -762084527, new byte[]{-9}, 2043658913, false));
                    }
                }
                info.setContentDescription(stringBuilder);
            }
        });
    }

    /**
     * 특정 TextView에 접근성 기능을 설정하는 메서드
     * <p>
     * 이 메서드는 전달된 TextView의 접근성 설정을 구성합니다. 텍스트에서 지정 문자열을 치환하고 앞뒤 공백을 제거한 값을
     * 접근성 설명으로 설정합니다.
     * </p>
     *
     * @param textView 접근성 설정을 적용할 TextView 객체.
     *                 - 접근성 작업이 필요한 TextView로, 텍스트 값을 기반으로 접근성 설명을 제공합니다.
     */
    public static void applyTextDelegate(TextView textView) {
        if (textView == null) {
            return;
        }
        // TextView 설정
        textView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String text = textView.getText().toString()
                        .replace(STLnhx.STLnir(new byte[]{},
                                        2060614340, -1646097816, 684711313, -770928624, false),
                                STLnhx.STLnio(283606113,
                                        new byte[]{}, -1743744238,
                                        1362330124, false))
                        .trim();
                info.setContentDescription(text);
            }
        });
    }
}
