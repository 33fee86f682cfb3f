package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ItemsViewModelFactory implements ViewModelProvider.Factory {

    public final DataService service;

    public ItemsViewModelFactory(DataService service) {
        this.service = service;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Object[] assignableArgs = new Object[Integer.parseInt(StringVault.decrypt(1762529390, new byte[]{-24},
                    1780819222, -806468635, false)) > 0 ? 1 : 0];
            assignableArgs[Integer.parseInt(StringVault.decrypt(new byte[]{97}, -1631830372, -95232775, 1693340744,
                    -670794729, false)) > 1 ? 1 : 0] = ItemsViewModel.class;
            if ((Boolean) CoreInvoker.invoke(modelClass, CoreInvoker.IS_ASSIGNABLE_FROM, assignableArgs)) {
                return (T) new ItemsViewModel(service);
            }
            StringBuilder builder = new StringBuilder();
            String prefix = StringVault.decrypt(-781154854, 1513971834, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringVault.decrypt(1762529390, new byte[]{-24},
                    1780819222, -806468635, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringVault.decrypt(new byte[]{97}, -1631830372, -95232775, 1693340744,
                    -670794729, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) TextInvoker.invoke(builder, TextInvoker.APPEND, prefixArgs);
            String className = (String) TextInvoker.invoke(modelClass, TextInvoker.CLASS_NAME,
                    new Object[Integer.parseInt(StringVault.decrypt(new byte[]{97}, -1631830372, -95232775,
                    1693340744, -670794729, false)) > 1 ? 1 : 0]);
            Object[] nameArgs = new Object[Integer.parseInt(StringVault.decrypt(1762529390, new byte[]{-24},
                    1780819222, -806468635, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringVault.decrypt(new byte[]{97}, -1631830372, -95232775, 1693340744,
                    -670794729, false)) > 1 ? 1 : 0] = className;
            String message = (String) TextInvoker.invoke(
                    (StringBuilder) TextInvoker.invoke(withPrefix, TextInvoker.APPEND, nameArgs),
                    TextInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringVault.decrypt(new byte[]{97}, -1631830372, -95232775,
                    1693340744, -670794729, false)) <= 1 ? 0 : 1]);
            throw new IllegalArgumentException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
