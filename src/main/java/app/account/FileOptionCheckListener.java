/*
 * Saves the user's radio choice on the account screen. Group 0 maps the three file type buttons to
 * codes 1001–1003 through AppUtil.setFileType. Any other group maps the three file mode buttons to
 * 2001–2003 through setFileMode.
 */
package app.account;

import android.widget.RadioGroup;

import me.zalnovel.etc.R;
import me.zalnovel.etc.com.AppUtil;

public final class FileOptionCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final AccountListFragment fragment;

    /**
     * Chooses which radio group this instance serves; onCheckedChanged's parameter has the same
     * name, hence this.group there.
     */
    public final int group;

    public FileOptionCheckListener(AccountListFragment fragment, int group) {
        super();

        this.group = group;
        this.fragment=fragment;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (this.group) {
            case 0:

                // An id that matches no button, such as -1 when the check is cleared, saves
                // nothing.
                if (checkedId == R.id.radioButton_type_c_pdf) {

                    AppUtil.setFileType(fragment.context, 1001);

                } else if (checkedId == R.id.radioButton_type_i_pdf) {

                    AppUtil.setFileType(fragment.context, 1002);

                } else if (checkedId == R.id.radioButton_type_i_csv) {

                    AppUtil.setFileType(fragment.context, 1003);

                }
                break;
            default:
                if (checkedId == R.id.radioButton_mode_open) {

                    AppUtil.setFileMode(fragment.context, 2001);

                } else if (checkedId == R.id.radioButton_mode_send) {

                    AppUtil.setFileMode(fragment.context, 2002);

                } else if (checkedId == R.id.radioButton_mode_none) {

                    AppUtil.setFileMode(fragment.context, 2003);

                }
                break;
        }

    }


}
