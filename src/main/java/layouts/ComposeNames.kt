package layouts

typealias Arrangements = app.layout.Arrangements

typealias BoxPolicies = app.layout.BoxPolicies

typealias ColumnPolicies = app.layout.ColumnPolicies

typealias RowPolicies = app.layout.RowPolicies

typealias Spacers = app.layout.Spacers
