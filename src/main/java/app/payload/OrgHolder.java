/*
 * Wraps an organization bean in a final field read through a single getter.
 */
package app.payload;

import com.bravano.vvportal.datasource.bean.OrgBean;

public class OrgHolder {

    private final OrgBean org;

    public OrgHolder(OrgBean orgBean) {
        org = orgBean;
    }

    public OrgBean getOrg() {
        return org;
    }
}
