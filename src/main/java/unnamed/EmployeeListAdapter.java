/*
 * Shows a list of employee records in a RecyclerView, one row each, with team, name, phone,
 * balance and limit values. updateEmployees refills the adapter's own list and asks for a full
 * redraw, while getItemCount and onBindViewHolder read that same list by position.
 * onCreateViewHolder inflates a row layout and wraps it in an EmployeeViewHolder that keeps the
 * row's child views. It also stores the parent's context in the shared context field, which
 * onBindViewHolder needs for row styling and color lookup, so rows must be created before any is
 * bound. Each method catches any throwable and passes it on unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.sslio.dto.response.BizEmployeeResponse;
import com.lorvito.tmoney.R;

import java.util.ArrayList;

// Calls run through invoker tables; argument array sizes and slots are computed from decoded values.
public class EmployeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Set from the parent view each time onCreateViewHolder runs and null before that;
     * onBindViewHolder reads it for LayoutHelper and for color lookup.
     */
    public Context context;

    /**
     * May stay null, in which case clicks on the modify view are dropped.
     */
    public OnItemClickListener listener;

    /**
     * The list the adapter binds from; updateEmployees invokes CLEAR and ADD_ALL on it rather than
     * replacing the field.
     */
    public ArrayList<BizEmployeeResponse.Employee> employees = new ArrayList<BizEmployeeResponse.Employee>();

    /**
     * Clears the list, adds the entries of data through the ADD_ALL entry, then redraws every row;
     * the boolean returned by the add is unboxed and ignored.
     */
    public void updateEmployees(ArrayList<BizEmployeeResponse.Employee> data) {
        try {
            // The empty argument array has length 1 when a parsed decoded number exceeds 1, else
            // 0.
            BasicInvoker.invoke(employees, BasicInvoker.CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1785720400, -617664420, -502908712, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) <= 1 ? 0 : 1] = data;
            ((Boolean) CoreInvoker.invoke(employees, CoreInvoker.ADD_ALL, args)).booleanValue();
            // Needed after the contents change so RecyclerView rereads the count and rebinds rows;
            // without it, visible rows keep showing the old entries.
            notifyDataSetChanged();
        } catch (Throwable throwable) {
            // rethrow lets checked throwables pass out of a method that does not declare them.
            throw rethrow(throwable);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is the Integer returned by the SIZE entry on employees, unboxed.
        try {
            return (Integer) CoreInvoker.invoke(employees, CoreInvoker.SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fetches the employee at position and fills the row's texts. It then picks one color resource
     * for the balance, amount and won labels: a default, replaced by one of two others when the
     * parsed order balance is at or below a threshold. Each choice between two values is made by
     * comparing a decoded number with a constant.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // The cast holds because onCreateViewHolder only ever returns EmployeeViewHolder.
            EmployeeViewHolder viewHolder = (EmployeeViewHolder) holder;
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(1785720400, -617664420, -502908712, new byte[]{},
                    false)) > 0 ? 1 : 0];
            // The slot index for position, 1 or 0, is chosen by a decoded number; the array length
            // above is chosen the same way.
            getArgs[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1 ? 1 : 0] = position;
            final BizEmployeeResponse.Employee employee =
                    (BizEmployeeResponse.Employee) CoreInvoker.invoke(employees, CoreInvoker.GET, getArgs);

            // Depends on context having been set by onCreateViewHolder beforehand.
            LayoutHelper.with(context).applyTo(viewHolder.rowLayout);

            Object[] teamArgs = new Object[Integer.parseInt(StringDecoder.decode(1785720400, -617664420, -502908712,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            teamArgs[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1 ? 1 : 0] =
                    employee.getTeamName();
            CoreInvoker.invoke(viewHolder.teamView, CoreInvoker.SET_TEXT, teamArgs);

            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(1785720400, -617664420, -502908712,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1 ? 1 : 0] =
                    employee.getMemberName();
            CoreInvoker.invoke(viewHolder.nameView, CoreInvoker.SET_TEXT, nameArgs);

            // Default color; the checks below may replace it.
            int color = R.color.common_darkgray_40;
            if (Integer.parseInt(StringDecoder.decode(315452854, new byte[]{}, -1146363246, -1896208584, 1854810253,
                    false)) > 2131100098) {
                color = R.color.common_darkgreycolor;
            }

            // The threshold is 50000 when the decoded number exceeds 49999, else 49999. With
            // 50000, a balance of 50000 takes the inner branch and 50001 keeps the earlier color.
            if (AmountParser.parseAmount(employee.getOrderBalance()) <= (Integer.parseInt(StringDecoder.decode(2133509372,
                    -1082124659, -2066606120, new byte[]{}, -809087086, false)) > 49999 ? 50000 : 49999)) {
                if (Integer.parseInt(StringDecoder.decode(535644648, 1818379749, 566888173,
                        new byte[]{}, false)) > 2131099990) {
                    color = R.color.c_dd2d2d;
                } else {
                    color = R.color.c_cccccc;
                }
            }

            // Length 2 or 1 from a decoded number; slot 0 holds the context and slot 1 the color
            // resource id.
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(2033944649, 507914474, new byte[]{113},
                    615322015, 454240838, false)) > 1 ? 2 : 1];
            colorArgs[0] = context;
            colorArgs[1] = color;
            // GET_COLOR runs with a null target, so the color comes from the arguments alone. The
            // same lookup is repeated for each of the three labels, giving them one color.
            int balanceColor = (Integer) ColorInvoker.invoke(null, ColorInvoker.GET_COLOR, colorArgs);
            ColorInvoker.invoke(viewHolder.balanceView, ColorInvoker.SET_TEXT_COLOR, new Object[]{balanceColor});
            int amountColor = (Integer) ColorInvoker.invoke(null, ColorInvoker.GET_COLOR, new Object[]{context, color});
            ColorInvoker.invoke(viewHolder.amountView, ColorInvoker.SET_TEXT_COLOR, new Object[]{amountColor});
            int wonColor = (Integer) ColorInvoker.invoke(null, ColorInvoker.GET_COLOR, new Object[]{context, color});
            ColorInvoker.invoke(viewHolder.wonView, ColorInvoker.SET_TEXT_COLOR, new Object[]{wonColor});

            // Balance and limit are shown through AmountFormatter, while the raw balance string
            // was also used for the color test above.
            CoreInvoker.invoke(viewHolder.amountView, CoreInvoker.SET_TEXT,
                    new Object[]{AmountFormatter.formatAmount(employee.getOrderBalance())});
            CoreInvoker.invoke(viewHolder.phoneView, CoreInvoker.SET_TEXT, new Object[]{employee.getMemberPhone()});
            CoreInvoker.invoke(viewHolder.limitView, CoreInvoker.SET_TEXT,
                    new Object[]{AmountFormatter.formatAmount(employee.getLimitAmount())});

            // Enables the modify view only when isEnableRestoreLimit is true; a disabled view does
            // not deliver clicks to the listener set below.
            StateInvoker.invoke(viewHolder.modifyView, StateInvoker.SET_ENABLED,
                    new Object[]{employee.isEnableRestoreLimit()});
            // The lambda captures the position given at bind time, so a click reports that index
            // even if the list later changes without a rebind.
            viewHolder.modifyView.setOnClickListener(v -> {
                // Position is compared with -1 or -2, chosen by a decoded number; the click is
                // dropped on a match or when no listener is set.
                if (listener != null && position != (Integer.parseInt(StringDecoder.decode(new byte[]{}, 700983639,
                        -539032295, false)) > -2 ? -1 : -2)) {
                    listener.onItemClick(v, position);
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds one row. It gets a LayoutInflater from the parent's context through
     * GET_SYSTEM_SERVICE with a decoded service name, picks the layout resource, and passes the
     * resource, parent and an attach flag to INFLATE.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Context parentContext = (Context) BasicInvoker.invoke(parent, BasicInvoker.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1 ? 1 : 0]);
            String name = StringDecoder.decode(1166518276, 328008484, -1037688382, new byte[]{}, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(1785720400, -617664420, -502908712,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1 ? 1 : 0] = name;
            LayoutInflater inflater = (LayoutInflater) CoreInvoker.invoke(parentContext, CoreInvoker.GET_SYSTEM_SERVICE,
                    serviceArgs);
            // Keeps the parent's context in the shared field for later binding.
            context = (Context) BasicInvoker.invoke(parent, BasicInvoker.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1 ? 1 : 0]);

            // Default row layout; replaced when the decoded number below exceeds the constant.
            int resource = R.layout.biz_list_dialog_row;

            if (Integer.parseInt(StringDecoder.decode(-76299392, -372785893, 63557067, -15889692,
                    new byte[]{}, false)) > 2131492950) {
                resource = R.layout.biz_list_employee_row;
            }

            // True only when the decoded number exceeds 1; RecyclerView adds item views itself, so
            // the inflater is expected not to attach them.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1;
            // Length 3 or 4 from a decoded number; the slots for resource, parent and flag are
            // each picked by their own decoded value.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414203990, -1475448042,
                    new byte[]{42}, 124127918, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decode(681088786, 222744652, new byte[]{71}, false)) > 1 ? 1 : 0] =
                    resource;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1785720400, -617664420, -502908712, new byte[]{},
                    false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(StringDecoder.decode(2033944649, 507914474, new byte[]{113}, 615322015,
                    454240838, false)) <= 3 ? 2 : 3] = attachToRoot;
            View view = (View) CoreInvoker.invoke(inflater, CoreInvoker.INFLATE, inflateArgs);
            // The holder looks up its child views once, so binding need not search the view tree.
            return new EmployeeViewHolder(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as declared. At runtime the
        // original throwable propagates unchanged, and the RuntimeException return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Holds one row's child views, looked up once when the row is inflated.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public TextView teamView;
        public TextView nameView;
        public TextView balanceView;
        public TextView amountView;
        public TextView wonView;
        public TextView phoneView;
        public TextView limitView;
        public TextView modifyView;

        /**
         * Each field is null if the inflated layout has no view with that id.
         */
        public EmployeeViewHolder(View itemView) {
            super(itemView);
            this.rowLayout = itemView.findViewById(R.id.ll_row);
            this.teamView = itemView.findViewById(R.id.tv_team);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.balanceView = itemView.findViewById(R.id.tv_bal);
            this.amountView = itemView.findViewById(R.id.tv_amount);
            this.wonView = itemView.findViewById(R.id.tv_won);
            this.phoneView = itemView.findViewById(R.id.tv_phonenumber);
            this.limitView = itemView.findViewById(R.id.tv_limitamount);
            this.modifyView = itemView.findViewById(R.id.tv_modify);
        }
    }
}
